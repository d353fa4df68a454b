/*
 * Reloads the lite screen's page grid from the entity's PDF. It shows the loading dialog, renders
 * every page to an image on the IO dispatcher, then rebuilds selectedItems in page order, hides
 * the dialog and redraws the grid.
 */
package pdftasks

import android.net.Uri
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.lite.PdfLiteActivity
import app.pdf.miraclescan.ui.pages.PdfPageEditEntity
import app.pdf.task.PdfToImagesTask
import app.util2.PdfFileCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders the pages of [entity] and shows them, in order, on the lite screen (also its "revert"). */
suspend fun PdfEntityLambda(activity: PdfLiteActivity, entity: PDFEntity) {
    activity.showLoadingDialog()
    val uri = Uri.fromFile(File(PdfFileCache.getEntityPath(activity, entity)))
    val pages = withContext(Dispatchers.IO) {
        // A PDF with no password is opened with an empty string.
        PdfToImagesTask(activity, uri, entity.pwd ?: "").runTask()
    }
    // The list is cleared only after rendering returns. Each page number is index + 1, so the
    // first rendered page is page 1, the next page 2, and so on.
    activity.selectedItems.clear()
    pages.forEachIndexed { index, it ->
        activity.selectedItems.add(PdfPageEditEntity(it.first, index + 1, 0, false, it.second))
    }
    activity.dismissLoadingDialog()
    activity.gridAdapter?.notifyDataSetChanged()
}
