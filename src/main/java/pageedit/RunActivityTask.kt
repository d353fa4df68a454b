/*
 * Runs rotateSelectedPages on the IO dispatcher and suspends until it returns, without redrawing
 * the list itself.
 */
package pageedit

import app.pdf.miraclescan.ui.pages.PdfPagesEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runActivityTask(activity: PdfPagesEditActivity) {
    withContext(Dispatchers.IO) {
        rotateSelectedPages(activity)
    }
}
