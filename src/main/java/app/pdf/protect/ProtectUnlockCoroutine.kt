/*
 * Records the activity's PDF entity as recent through its RecentViewModel, then calls
 * releaseSwitch on the application object.
 */
package app.pdf.protect

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.protect.ProtectActivity
import app.pdf.recent.RecentViewModel

class ProtectUnlockCoroutine(private val activity: ProtectActivity) {
    suspend fun unlock() {
        val viewModel = activity.recentViewModel.value as RecentViewModel
        // Throws when no entity was loaded, and releaseSwitch is then skipped as well.
        val entity = activity.pdfEntity!!
        viewModel.addRecent(activity, entity.id)
        (activity.applicationContext as MyApplication).releaseSwitch()
    }
}
