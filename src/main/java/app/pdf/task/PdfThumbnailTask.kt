/*
 * Renders the first page of the PDF at uri into an RGB_565 bitmap of the page's own size and
 * returns it, or null if anything throws. The PdfFileCache cache is cleared before starting.
 */
package app.pdf.task

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfiumCore
import app.util2.PdfFileCache

class PdfThumbnailTask(
    private val context: Context,
    private val uri: Uri,
    private val password: String?
) {
    suspend fun runTask(): Bitmap? {
        PdfFileCache.clearCache(context)
        try {
            val pdfiumCore = PdfiumCore(context)
            val fd: ParcelFileDescriptor? =
                context.contentResolver.openFileDescriptor(
                    uri,
                    com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                )
            val pdfDocument = pdfiumCore.newDocument(fd, password)
            // Pdfium numbers pages from 0, so index 0 is the first page, and it is opened here
            // before its size is read or it is rendered.
            pdfiumCore.openPage(pdfDocument, 0)
            val width = pdfiumCore.getPageWidth(pdfDocument, 0)
            val height = pdfiumCore.getPageHeight(pdfDocument, 0)
            // Width and height come from pdfium for the page, so a larger page gives a
            // proportionally larger bitmap.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, 0, 0, 0, width, height)
            pdfiumCore.closeDocument(pdfDocument)
            fd?.close()
            return bitmap
        } catch (t: Throwable) {
            return null
        }
    }
}
