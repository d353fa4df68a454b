/*
 * Exposes the dialog_subscribe_message layout as a root with a description, a close image and two
 * text actions. inflate builds the view tree without attaching it, optionally adds it to a parent,
 * and calls bind. bind casts the root and resolves the four children by id, throwing on the first
 * missing one.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_subscribe_message: the subscription offer dialog. */
class DialogSubscribeMessageBinding(
    val root: ConstraintLayout,
    val describe: AppCompatTextView,
    val close: AppCompatImageView,
    val purchase: AppCompatTextView,
    val other: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogSubscribeMessageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSubscribeMessageBinding {
            val view = inflater.inflate(R.layout.dialog_subscribe_message, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): DialogSubscribeMessageBinding =
            DialogSubscribeMessageBinding(
                view as ConstraintLayout,
                find(view, R.id.describe),
                find(view, R.id.close),
                find(view, R.id.purchase),
                find(view, R.id.other)
            )

        /**
         * findChildViewById returns null for a missing id; the elvis operator turns that into an
         * exception carrying the id's resource name.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
