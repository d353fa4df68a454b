package app.pdf.tasks

import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.ui.signature.SignatureActivity

suspend fun saveSignature(activity: SignatureActivity) {
    activity.vm.addRecent(activity, activity.myPdf!!.id)
    (activity.applicationContext as MyApplication).releaseSwitch()
}
