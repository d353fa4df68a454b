/*
 * Creates or binds the dialog_loading layout, keeping the root and its icon image. Both inflate
 * overloads end in bind, which casts the root and looks up the icon by id.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_loading: the loading dialog. */
class DialogLoadingBinding(
    val root: ConstraintLayout,
    val icon: AppCompatImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogLoadingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogLoadingBinding {
            val view = inflater.inflate(R.layout.dialog_loading, parent, false)
            // Adds the view to parent only when asked and when parent is not null; otherwise the
            // view comes back detached for the caller to place.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): DialogLoadingBinding =
            DialogLoadingBinding(
                view as ConstraintLayout,
                find(view, R.id.icon)
            )

        /**
         * A missing icon id throws with its resource name.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
