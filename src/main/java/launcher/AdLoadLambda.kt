package launcher

import app.pdf.miraclescan.ui.launcher.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the progress polling off the main thread, then hands over to the callback on the main thread.
internal suspend fun adLoad(activity: LauncherActivity, maxProgress: Int, callback: LauncherTask) {
    withContext(Dispatchers.IO) {
        pollAds(activity, maxProgress)
    }
    withContext(Dispatchers.Main) {
        TaskInvokeLambda.invokeTask(callback)
    }
}
