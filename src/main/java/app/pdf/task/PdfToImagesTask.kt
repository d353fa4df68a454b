/*
 * Renders every page of the PDF at uri to a JPEG file in the PdfFileCache folder. It returns each
 * file's path, in page order, paired with whether the page is taller than wide. The cache is
 * cleared first. A throw part-way stops the loop and returns the pairs already collected.
 */
package app.pdf.task

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfiumCore
import app.util2.PdfFileCache
import java.io.File

class PdfToImagesTask(
    private val context: Context,
    private val uri: Uri,
    private val password: String?
) {
    suspend fun runTask(): ArrayList<Pair<String, Boolean>> {
        val resultList = ArrayList<Pair<String, Boolean>>()
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        PdfFileCache.clearCache(context)
        try {
            val pdfiumCore = PdfiumCore(context)
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(
                uri,
                com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
            val pdfDocument = pdfiumCore.newDocument(parcelFileDescriptor, password)
            val pageCount = pdfiumCore.getPageCount(pdfDocument)
            // Pdfium pages are 0-based, so the first page is written as pdf_img_0.jpg and a 3-page
            // file yields names ending in 0, 1 and 2.
            for (i in 0 until pageCount) {
                pdfiumCore.openPage(pdfDocument, i)
                val width = pdfiumCore.getPageWidth(pdfDocument, i)
                val height = pdfiumCore.getPageHeight(pdfDocument, i)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0, width, height)
                val file = File(PdfFileCache.getCacheFolder(context), "pdf_img_$i.jpg")
                PdfFileCache.saveBitmapSuspend(bitmap, Bitmap.CompressFormat.JPEG, file)
                // Recycling comes after saveBitmapSuspend returns, so the encoder is handed a live
                // bitmap.
                bitmap.recycle()
                // true when the page is taller than it is wide
                resultList.add(Pair(file.absolutePath, height > width))
            }
            // Reached only when every page succeeded; a failure on any page jumps to the catch and
            // skips both closes.
            pdfiumCore.closeDocument(pdfDocument)
            parcelFileDescriptor?.close()
        } catch (t: Throwable) {
            // the pages converted so far are returned
        }
        return resultList
    }
}
