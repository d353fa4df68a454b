/*
 * Adds the activity's PDF entity to the recent list through the view model, then calls
 * releaseSwitch on the application.
 */
package app.pdf.tasks

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.signature.SignatureActivity

suspend fun saveSignature(activity: SignatureActivity) {
    activity.recentViewModel.addRecent(activity, activity.getPdfEntity()!!.id)
    (activity.applicationContext as MyApplication).releaseSwitch()
}
