/*
 * Exposes the dialog_free_sub layout as typed fields: the root, three texts, and watchCl, a
 * ConstraintLayout that is itself a container. inflate creates the views and calls bind. bind
 * casts the root and resolves each child by id, failing with a NullPointerException named after
 * the first missing id.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_free_sub: the free-use dialog: upgrade, watch an ad, cancel. */
class DialogFreeSubBinding(
    val root: ConstraintLayout,
    val describe: AppCompatTextView,
    val upgrade: AppCompatTextView,
    val watchCl: ConstraintLayout,
    val cancel: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogFreeSubBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogFreeSubBinding {
            val view = inflater.inflate(R.layout.dialog_free_sub, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * watch_cl is typed as ConstraintLayout, so it must be that class or a subclass in the
         * layout, or bind fails with a cast error.
         */
        @JvmStatic
        fun bind(view: View): DialogFreeSubBinding =
            DialogFreeSubBinding(
                view as ConstraintLayout,
                find(view, R.id.describe),
                find(view, R.id.upgrade),
                find(view, R.id.watch_cl),
                find(view, R.id.cancel)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
