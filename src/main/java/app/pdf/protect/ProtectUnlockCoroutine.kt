package app.pdf.protect

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.protect.ProtectActivity

class ProtectUnlockCoroutine(private val activity: ProtectActivity) {
    suspend fun unlock() {
        val viewModel = activity.recentViewModel.value
        val entity = activity.getEntity()!!
        viewModel.addRecent(activity, entity.id)
        (activity.applicationContext as MyApplication).releaseSwitch()
    }
}
