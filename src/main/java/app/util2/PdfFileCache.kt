/*
 * Finds where entity PDFs, exported copies and cached files live under the app's external files
 * and cache directories, and runs the file and bitmap jobs built on those places. An entity's
 * stored file is located by getEntityPath as dirName/realName under the external files directory.
 * saveEntityFile, saveToDownloads and createThumbnail all start from that path. Copies land in the
 * folder from getPdfFolder, which is created on request. Companion helpers scale, tint and
 * JPEG-compress bitmaps and send one-parameter analytics events, while the suspend functions move
 * blocking file and render work onto Dispatchers.IO.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import androidx.core.graphics.scale
import androidx.fragment.app.FragmentActivity
import app.pdf.io.ShareHelper
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.task.PdfThumbnailTask
import com.bumptech.glide.return__2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The app's file places and file jobs; the instances are kept in ShareHelper
class PdfFileCache(@JvmField val type: Int) {

    /**
     * Copies the stored file into the PDF folder under displayName, or realName when displayName
     * is null, replacing any same-named file; any copy failure, such as a missing source, yields
     * null instead of an exception.
     */
    suspend fun saveEntityFile(context: Context, entity: PDFEntity): File? {
        val sourcePath = getEntityPath(context, entity)
        val file = File(getPdfFolder(context), entity.displayName ?: entity.realName)
        val success = withContext(Dispatchers.IO) {
            runCatching { File(sourcePath).copyTo(file, overwrite = true) }.isSuccess
        }
        return if (success) file else null
    }

    /**
     * No copy is made here: if the stored file exists it is handed to ShareHelper.shareFile and
     * true is returned, otherwise false. Only the existence check runs on IO.
     */
    suspend fun saveToDownloads(activity: FragmentActivity, entity: PDFEntity): Boolean {
        val saved = withContext(Dispatchers.IO) {
            File(getEntityPath(activity, entity)).takeIf { it.exists() }
        }
        return if (saved != null) {
            ShareHelper.shareFile(activity, saved)
            true
        } else {
            false
        }
    }

    /**
     * Same overwrite-copy as saveEntityFile but keeps the source file's own name; returns the
     * destination on success, null on any failure.
     */
    suspend fun copyToFilesFolder(context: Context, file: File): File? {
        val destinationFile = File(getPdfFolder(context), file.name)
        return if (withContext(Dispatchers.IO) {
                runCatching { file.copyTo(destinationFile, overwrite = true) }.isSuccess
            }) {
            destinationFile
        } else {
            null
        }
    }

    // Renders the entity's PDF and shrinks the bitmap until its JPEG size fits maxSizeKb kilobytes
    suspend fun createThumbnail(context: Context, entity: PDFEntity, maxSizeKb: Int): Bitmap? {
        return try {
            val entityPath = getEntityPath(context, entity)
            val uri = Uri.fromFile(File(entityPath))
            val pid = entity.pwd
            val bitmap = withContext(Dispatchers.IO) {
                PdfThumbnailTask(context, uri, pid).runTask()
            }

            // A null render is returned as null before any compression is tried.
            if (bitmap == null) return null

            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)

            // limit is in bytes: maxSizeKb 200 gives 204800. A quality-100 JPEG at or under it
            // returns the rendered bitmap itself.
            val limit = maxSizeKb * 1024
            if (baos.size() <= limit) {
                return bitmap
            }

            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = false
            }

            // sampleSize doubles until the pixel count divided by its square is at most limit; a
            // 1000x1000 render with limit 204800 goes 1 to 2 (250,000 still over) to 4 (62,500),
            // so each side is decoded at a quarter.
            val totalPixels = bitmap.width * bitmap.height
            var sampleSize = 1
            while (totalPixels / (sampleSize * sampleSize) > limit) {
                sampleSize *= 2
            }
            options.inSampleSize = sampleSize

            // The quality-100 JPEG bytes are decoded again with inSampleSize to get the smaller
            // bitmap.
            val bytes = baos.use { it.toByteArray() }
            baos.reset()

            val sampledBitmap: Bitmap? =
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

            // Quality starts at 95 and drops by 5 while the output is over limit; the lowest
            // quality tried is 10.
            var quality = 95
            do {
                baos.reset()
                sampledBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                quality -= 5
            } while (baos.size() > limit && quality >= 10)

            val currentSize = baos.size()
            // Only non-empty output within limit is decoded into the result, otherwise null; both
            // intermediate bitmaps are then recycled, so a returned bitmap is always a fresh
            // decode.
            val result = if (currentSize > 0 && currentSize <= limit) {
                BitmapFactory.decodeByteArray(baos.toByteArray(), 0, currentSize)
            } else {
                null
            }
            sampledBitmap?.recycle()
            bitmap.recycle()
            result
        } catch (ignored: Throwable) {
            null
        }
    }

    companion object {

        @JvmStatic
        fun getFilesFolder(context: Context): File {
            // Subfolder of the external files directory named by return__2.instanceof__3, created
            // on demand.
            val folder = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            val pdfDir = File(context.getExternalFilesDir(null), folder)
            if (!pdfDir.exists()) {
                pdfDir.mkdir()
            }
            return pdfDir
        }

        @JvmStatic
        fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap {
            // Works on a mutable ARGB_8888 copy so the input stays unchanged; SRC_IN keeps each
            // pixel's alpha and replaces its color with color.
            val tintedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(tintedBitmap)
            val paint = Paint()
            paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(tintedBitmap, 0f, 0f, paint)
            return tintedBitmap
        }

        @JvmStatic
        suspend fun saveBitmapSuspend(
            bitmap: Bitmap,
            format: Bitmap.CompressFormat,
            file: File
        ) = withContext(Dispatchers.IO) {
            // Writes at quality 100, truncating any existing file; the Boolean from compress is
            // the function's result.
            FileOutputStream(file).use { output ->
                bitmap.compress(format, 100, output)
            }
        }

        @JvmStatic
        fun getFileInFilesFolder(context: Context, fileName: String): File {
            // Builds the path only; the folder is created but the file is not.
            val pdfFolder = getFilesFolder(context)
            val file = File(pdfFolder, fileName)
            return file
        }

        @JvmStatic
        fun logEvent(name: String, value: String) {
            // Each event carries one string parameter, value, under a key from
            // return__2.instanceof__3.
            val firebaseAnalytics = Firebase.analytics
            val bundle = Bundle().apply {
                putString(return__2.instanceof__3(byteArrayOf(),
                    byteArrayOf()), value)
            }
            firebaseAnalytics.logEvent(name, bundle)
        }

        @JvmStatic
        fun logEventName(value: String) {
            logEvent(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), value)
        }

        @JvmStatic
        fun logAction(value: String) {
            logEvent(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), value)
        }

        @JvmStatic
        fun compressToLimit(src: Bitmap): ByteArray {
            // limit is 5,242,880 bytes. Quality drops by 5 from 100 while over limit and q is
            // above 10, so the lowest tried is 10 and the returned bytes can still exceed limit.
            val limit = 5 * 1024 * 1024
            val baos = ByteArrayOutputStream()
            var q = 100
            src.compress(Bitmap.CompressFormat.JPEG, q, baos)
            while (baos.toByteArray().size > limit && q > 10) {
                q -= 5
                baos.reset()
                src.compress(Bitmap.CompressFormat.JPEG, q, baos)
            }
            return baos.toByteArray()
        }

        @JvmStatic
        fun scaleToFit(src: Bitmap): Bitmap {
            // Bounds are 2128x4046. A source wider in aspect than 2128/4046 is fitted to the
            // width: 4256x4046 (aspect about 1.05) becomes 2128x2023; taller ones are fitted to
            // the height.
            val maxW = 2128
            val maxH = 4046
            if (src.width <= maxW && src.height <= maxH) {
                return src
            }
            val aspect = src.width.toFloat() / src.height.toFloat()
            val (w, h) =
                if (maxW.toFloat() / maxH <= aspect) {
                    maxW to (maxW / aspect).toInt()
                } else {
                    (maxH * aspect).toInt() to maxH
                }
            return src.scale(
                width = w,
                height = h,
                filter = true
            )
        }

        @JvmStatic
        fun getCacheFolder(context: Context): File {
            // Subfolder of externalCacheDir; clearCache empties a folder built the same way.
            val pdfFolder = File(context.externalCacheDir,
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
            if (!pdfFolder.exists()) {
                pdfFolder.mkdir()
            }
            return pdfFolder
        }

        @JvmStatic
        fun getEntityPath(context: Context, entity: PDFEntity): String =
            "${context.getFilesDirOrThrow().absolutePath}${File.separator}${entity.dirName}${File.separator}${entity.realName}"

        @JvmStatic
        fun getPdfFolder(context: Context): File {
            val pdfFolder = File(context.getExternalFilesDir(null),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
            if (!pdfFolder.exists()) {
                pdfFolder.mkdir()
            }
            return pdfFolder
        }

        @JvmStatic
        fun Context.getFilesDirOrThrow(): File {
            val pdfFolder = getExternalFilesDir(null)
            // !! throws NullPointerException when getExternalFilesDir returns null, such as when
            // shared storage is unavailable.
            return pdfFolder!!
        }

        @JvmStatic
        fun clearCache(context: Context) {
            val cacheDir = File(
                /* parent = */ context.getExternalCacheDir(),
                /* child = */ return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
            if (cacheDir.exists() && cacheDir.isDirectory) {
                // Deletes direct children only; delete returns false for non-empty subdirectories,
                // which are left in place, and results are not checked.
                cacheDir.listFiles()?.forEach { child ->
                    child.delete()
                }
            }
        }

    }

}
