/*
 * Rebuilds the activity's page list from the entity's cached PDF file. It clears the list and
 * shows a loading dialog, renders the pages on the IO dispatcher, then adds one edit entry per
 * page, hides the dialog and redraws the whole list.
 */
package pageedit

import android.net.Uri
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import app.util2.PdfFileCache
import app.pdf.task.PdfToImagesTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadPdfPages(activity: PdfPagesEditActivity, entity: PDFEntity) {
    activity.selectedPages.clear()
    activity.showLoadingDialog()
    val file = File(PdfFileCache.getEntityPath(activity, entity))
    val url = Uri.fromFile(file)
    val pwd = entity.pwd
    val pages = withContext(Dispatchers.IO) {
        // A null password is passed as an empty string.
        PdfToImagesTask(activity, url, pwd ?: "").runTask()
    }
    // Page numbers are 1-based: index 0 becomes page 1.
    pages.forEachIndexed { index, it ->
        activity.selectedPages.add(PdfPageEditEntity(it.first, index + 1, 0, false, it.second))
    }
    activity.dismissLoadingDialog()
    activity.adapter?.notifyDataSetChanged()
}
