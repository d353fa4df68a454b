/*
 * Resolves the Ask AI layout's root, back button and task list into typed fields, inflating it
 * first when asked. bind makes the lookups and the root cast, so a layout whose root is no
 * ConstraintLayout fails there.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_ask_ai: the Ask AI screen: back button and the list of AI tasks. */
class AskAiActivityBinding(
    val root: ConstraintLayout,
    val backButton: AppCompatImageView,
    val recyclerView: RecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AskAiActivityBinding = inflate(inflater, null, false)

        /**
         * Setting attachToParent to true with a null parent inflates without error, but returns a
         * view attached to nothing.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AskAiActivityBinding {
            val view = inflater.inflate(R.layout.activity_ask_ai, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): AskAiActivityBinding =
            AskAiActivityBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.recycler_view)
            )

        /**
         * The lookup covers the children of the given view, and a miss throws with the id's
         * resource name.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
