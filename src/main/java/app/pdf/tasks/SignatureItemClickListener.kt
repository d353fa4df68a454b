/*
 * Handles item taps on the signature screen, and the constructor's mode picks what a tap does.
 * Mode 0 applies the tapped color to the current selection's signature image. Mode 1 opens the
 * signature creator for position 0, or shows the chosen saved signature in the selection. Any
 * other mode offers to delete the tapped signature. SignatureObserver attaches mode 0 to the color
 * list and modes 1 and 2 to the signature adapter.
 */
package app.pdf.tasks

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import app.dialog.DialogFactory
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.signature.CreateSignatureActivity
import app.pdf.miraclescan.ui.signature.SignatureActivity
import app.util2.PdfFileCache

class SignatureItemClickListener(
    private val activity: SignatureActivity, private val mode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val defaultIndex = SignatureActivity.defaultIndex
        when (mode) {
            0 -> {
                val color = activity.colors[position]
                activity.selection?.also {
                    // The color string is both stored in pageName and parsed for the tint, so it
                    // must be a form Color.parseColor accepts or the tap throws.
                    it.pageName = color
                    it.binding.signatureMatrixView.imageTintList =
                        ColorStateList.valueOf(Color.parseColor(color))
                }
            }

            1 -> {
                // Position 0 is the placeholder entry SignatureObserver always puts first, so it
                // starts creation instead of selecting a signature.
                if (position == 0) {
                    activity.startActivityForResult(
                        Intent().also {
                            it.setClass(activity, CreateSignatureActivity::class.java)
                        }, SignatureActivity.resultCreateSignatureActivity
                    )
                } else {
                    val item = activity.signatures[position]
                    activity.selection?.also {
                        it.signatureName = item.name
                        it.binding.signatureMatrixView.visibility = View.VISIBLE
                        // The image is loaded from the file named after the signature in the app's
                        // files folder, and the view is made visible first.
                        it.binding.signatureMatrixView.setImageURI(
                            Uri.parse(PdfFileCache.getFileInFilesFolder(it.requireContext(), item.name).absolutePath)
                        )
                    }
                }
            }

            else -> if (position != 0) {
                // Any open dialog is dismissed so the delete dialog can take its place in
                // loadingDialog. The placeholder at position 0 is never offered for deletion.
                activity.dismissLoadingDialog()
                activity.loadingDialog =
                    DialogFactory.showDeleteDialog(
                        activity, R.string.delete_describe, SignatureSelectAction(activity, position)
                    )
            }
        }
    }
}
