/*
 * Binds the dialog_password prompt to its two buttons and text field. The companion either
 * inflates the layout and then binds it, or binds an existing view.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_password: the password prompt shown when a PDF is locked. */
class DialogPasswordBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cancel: AppCompatButton,
    @JvmField val confirm: AppCompatButton,
    @JvmField val editText: AppCompatEditText
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogPasswordBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogPasswordBinding {
            val view = inflater.inflate(R.layout.dialog_password, parent, false)
            // With attachToParent true but a null parent, nothing is attached and the view is
            // still returned bound.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * editText comes from the child with id content, not from an id named after the field. The
         * root cast fails if the layout's root is not a ConstraintLayout.
         */
        @JvmStatic
        fun bind(view: View): DialogPasswordBinding =
            DialogPasswordBinding(
                view as ConstraintLayout,
                find(view, R.id.cancel),
                find(view, R.id.confirm),
                find(view, R.id.content)
            )

        /**
         * A missing child throws NullPointerException naming the id's resource.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
