/*
 * Provides typed fields for the dialog_rename layout: the root, the content edit field, and the
 * cancel and confirm texts. Both inflate overloads delegate to bind, which also serves callers
 * holding an already inflated view. bind throws when the root class or any id does not match.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_rename: the rename dialog. */
class DialogRenameBinding(
    val root: ConstraintLayout,
    val content: AppCompatEditText,
    val cancel: AppCompatTextView,
    val confirm: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogRenameBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRenameBinding {
            val view = inflater.inflate(R.layout.dialog_rename, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * bind expects content to be an AppCompatEditText here, while the delete dialog binds the
         * same id as a text view, so the two layouts are not interchangeable.
         */
        @JvmStatic
        fun bind(view: View): DialogRenameBinding =
            DialogRenameBinding(
                view as ConstraintLayout,
                find(view, R.id.content),
                find(view, R.id.cancel),
                find(view, R.id.confirm)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
