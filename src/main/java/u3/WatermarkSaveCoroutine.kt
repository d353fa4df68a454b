/*
 * Records the loaded PDF as recent through the RecentViewModel held in extraState, then calls
 * releaseSwitch on the application.
 */
package u3

import app.pdf.recent.RecentViewModel
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.watermark.WatermarkActivity

suspend fun WatermarkSaveCoroutine(activity: WatermarkActivity) {
    val recentViewModel = activity.extraState.value as RecentViewModel
    // Throws if pdfEntityState has no entity yet, so nothing gets recorded.
    val entity = activity.pdfEntityState.value!!
    recentViewModel.addRecent(activity, entity.id)
    (activity.applicationContext as MyApplication).releaseSwitch()
}
