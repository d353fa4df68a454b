/*
 * Drops the signature at position from the activity's list and tells its adapter one item went.
 */
package app.pdf.tasks

import app.pdf.miraclescan.ui.signature.SignatureActivity

suspend fun removeSignatureCoroutine(activity: SignatureActivity, position: Int) {
    activity.signatures.removeAt(position)
    activity.signaturesAdapter!!.notifyItemRangeRemoved(position, 1)
}
