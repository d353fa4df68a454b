/*
 * Turns the go-to-page dialog layout into typed references to its root, two buttons and text
 * field. Both inflate overloads end in bind, so every path runs the same id checks and fails at
 * once if a view is absent.
 */
package app.ui.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_go_to_page: the reader's go-to-page prompt. */
class EditTextDialogBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cancel: AppCompatButton,
    @JvmField val confirm: AppCompatButton,
    @JvmField val editText: AppCompatEditText
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EditTextDialogBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EditTextDialogBinding {
            // The parent is passed with attach set to false, so it only sizes the root's layout
            // params without adding it. The add below is done by hand, and with a null parent the
            // view stays detached.
            val view = inflater.inflate(R.layout.dialog_go_to_page, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): EditTextDialogBinding =
            EditTextDialogBinding(
                view as ConstraintLayout,
                find(view, R.id.cancel),
                find(view, R.id.confirm),
                find(view, R.id.content)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
