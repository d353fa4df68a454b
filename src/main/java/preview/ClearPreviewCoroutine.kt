/*
 * Records the current entity as recent through the RecentViewModel held in settingsLazy, then
 * calls releaseSwitch on the application.
 */
package preview

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import app.pdf.recent.RecentViewModel

suspend fun PreviewPdfActivity.clearPreviewCoroutine() {
    val recentViewModel = settingsLazy.value as RecentViewModel
    // The `entity!!` assertion throws if no entity is set.
    recentViewModel.addRecent(this@clearPreviewCoroutine, entity!!.id)
    (applicationContext as MyApplication).releaseSwitch()
}
