/*
 * Asks the value held in the activity's lazyStore to refresh its PDF list, passing the activity.
 */
package app.pdf.select

import app.pdf.miraclescan.ui.select.SelectPdfActivity

internal suspend fun SelectPdfActivity.loadSelectPdf() {
    lazyStore.value.refreshPdfList(this)
}
