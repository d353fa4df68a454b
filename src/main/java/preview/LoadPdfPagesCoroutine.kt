/*
 * Converts the entity's cached PDF file into page images on the IO dispatcher while a loading
 * dialog shows, then hands the pages to PictureSortActivity.
 */
package preview

import android.net.Uri
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.picture.PictureSortActivity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.task.PdfToImagesConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.PdfFileCache
import java.io.File

suspend fun PreviewPdfActivity.loadPdfPagesCoroutine(entity: PDFEntity) {
    showLoadingDialog()
    val pdfPath = PdfFileCache.getEntityPath(this, entity)
    val uri = Uri.fromFile(File(pdfPath))
    // Page images are rendered off the main thread
    val resultPages = withContext(Dispatchers.IO) {
        // A null password is passed as an empty string.
        PdfToImagesConverter().convert(this@loadPdfPagesCoroutine, uri, entity.pwd ?: "")
    }
    // If convert throws, this line is never reached and the dialog stays open.
    dismissLoadingDialog()
    PictureSortActivity.showPages(this@loadPdfPagesCoroutine, resultPages as ArrayList<*>)
}
