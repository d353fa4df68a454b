/*
 * Callback bound to one signature index. When invoked, it reads that entry and passes two suspend
 * steps to the view model's launchTask: one deletes the stored entity and one removes the index
 * from the activity.
 */
package app.pdf.tasks

import app.pdf.miraclescan.data.room.signature.SignatureEntity
import app.pdf.miraclescan.ui.signature.SignatureActivity

class SignatureSelectAction(
    private val activity: SignatureActivity,
    private val index: Int
) : Function0<Unit> {
    override operator fun invoke() {
        // The index must still be in range of the list when invoked, because the entry is read
        // here rather than when the callback is built.
        val signature = activity.signatures[index]
        with(activity.viewModel) {
            val deleteCoroutine: suspend () -> SignatureEntity = {
                deleteSignatureCoroutine(
                    signature
                )
            }
            val removeCoroutine: suspend () -> Unit = {
                removeSignatureCoroutine(
                    activity,
                    index
                )
            }
            launchTask(activity, deleteCoroutine, removeCoroutine)
        }
    }
}
