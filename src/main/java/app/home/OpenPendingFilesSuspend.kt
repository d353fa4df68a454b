package app.home

import app.launch.ActivityLauncher
import app.pdf.miraclescan.ui.home.MainActivity

suspend fun openPendingFilesSuspend(activity: MainActivity, pendingList: ArrayList<*>) {
    activity.hideProgress()
    if (pendingList.isEmpty()) return
    ActivityLauncher.openPictureEdit(activity, pendingList, false, -1, false)
}
