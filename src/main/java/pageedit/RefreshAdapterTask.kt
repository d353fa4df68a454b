/*
 * Runs duplicateSelectedPages on the IO dispatcher, then redraws the whole list only after that
 * work has returned.
 */
package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshAdapterTask(activity: PdfPagesEditActivity) {

    withContext(Dispatchers.IO) {
        duplicateSelectedPages(activity)
    }
    activity.adapter?.notifyDataSetChanged()
}
