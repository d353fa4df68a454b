/*
 * Always dismisses the loading dialog first, then opens PictureEditActivity with the pending list
 * only if it has entries.
 */
package app.home

import app.pdf.miraclescan.ui.home.MainActivity
import app.pdf.miraclescan.ui.picture.PictureEditActivity

suspend fun openPendingFilesSuspend(activity: MainActivity, pendingList: ArrayList<String>) {
    activity.dismissLoadingDialog()
    if (pendingList.isEmpty()) return
    PictureEditActivity.start(activity, pendingList, false, -1, false)
}
