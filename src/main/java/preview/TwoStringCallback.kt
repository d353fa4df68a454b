/*
 * Checks the two PIN entries. When both checks pass, the screen's loading dialog is replaced with
 * an UnlockDialog that gets the entity, its current password and the new one.
 */
package preview

import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import dialog.UnlockDialog

/** Answer of the set-PIN prompt: the password and the password typed again; [kind] 0 is the reader. */
class TwoStringCallback(
    val kind: Int,
    val activity: PreviewPdfActivity,
    val entity: PDFEntity
) : (String, String) -> Unit {
    override fun invoke(password: String, passwordAgain: String) {
        // A blank password is rejected before the match check, so two equal blank entries still
        // get the empty-password message.
        if (password.isBlank()) {
            activity.showToast(R.string.protect_password_error)
        } else if (password != passwordAgain) {
            activity.showToast(R.string.two_passwords_inconsistent)
        } else {
            // Runs before loadingDialog is reassigned. The new UnlockDialog then takes that same
            // field and is shown at once.
            activity.dismissLoadingDialog()
            activity.loadingDialog = UnlockDialog(activity, entity, entity.pwd, password)
            activity.loadingDialog!!.show()
        }
    }
}
