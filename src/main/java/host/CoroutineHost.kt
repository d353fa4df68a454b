/*
 * Binds the set-password prompt: cancel and confirm buttons, plus two text fields for the password
 * and its repeat. The fields are @JvmField, so Java reads them directly without getters. The
 * companion's @JvmStatic methods can be called from Java as CoroutineHost.inflate or
 * CoroutineHost.bind.
 */
package host

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_set_password: the reader's set-PIN prompt: the password, typed twice. */
class CoroutineHost(
    @JvmField val root: ConstraintLayout,
    @JvmField val cancel: AppCompatButton,
    @JvmField val confirm: AppCompatButton,
    @JvmField val first: AppCompatEditText,
    @JvmField val second: AppCompatEditText
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CoroutineHost = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoroutineHost {
            val view = inflater.inflate(R.layout.dialog_set_password, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * first is the field with id content and second the one with id content_again. Both are
         * AppCompatEditText, so their order here decides which field is the repeat.
         */
        @JvmStatic
        fun bind(view: View): CoroutineHost =
            CoroutineHost(
                view as ConstraintLayout,
                find(view, R.id.cancel),
                find(view, R.id.confirm),
                find(view, R.id.content),
                find(view, R.id.content_again)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
