/*
 * Holds the tools tab's root and its two lists, found once by id so callers need no findViewById.
 * Both inflate overloads end in bind, which looks up each child and fails at once if the layout
 * lacks one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout fragment_tools: the tools tab: scan tools and edit tools. */
class FragmentToolsBinding(
    val root: ConstraintLayout,
    val scanRecyclerView: RecyclerView,
    val editRecyclerView: RecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentToolsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentToolsBinding {
            // The view is inflated with attachToRoot false even when a parent is given. The parent
            // still supplies layout params, but the view is not added twice, because attaching is
            // done by hand below.
            val view = inflater.inflate(R.layout.fragment_tools, parent, false)
            // With a null parent the view stays detached even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentToolsBinding =
            FragmentToolsBinding(
                view as ConstraintLayout,
                find(view, R.id.scan_recycler_view),
                find(view, R.id.edit_recycler_view)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
