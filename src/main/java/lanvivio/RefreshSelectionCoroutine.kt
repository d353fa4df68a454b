/*
 * Suspends while the view model reloads the PDF list for this activity.
 */
package lanvivio

import app.pdf.miraclescan.ui.merge.LanviVioPdfActivity

suspend fun RefreshSelectionCoroutine(activity: LanviVioPdfActivity) {
    activity.viewModel.refreshPdfList(activity)
}
