/*
 * Binds the search screen: back and clear icons, the confirm button, the query field, the result
 * list, and two plain views for the divider and the status bar. Both inflate overloads end in
 * bind, which finds every child once and fails with the missing id's name if the layout lacks one.
 */
package l4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_search: the PDF search screen. */
class ActivitySearchBinding(
    val root: ConstraintLayout,
    val back: AppCompatImageView,
    val clear: AppCompatImageView,
    val confirm: AppCompatButton,
    val line: View,
    val recyclerView: RecyclerView,
    val search: AppCompatEditText,
    val statusBar: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySearchBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySearchBinding {
            val view = inflater.inflate(R.layout.activity_search, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Lookups are positional. back and clear are both image views, and line and statusBar are
         * both plain Views, so reordering them would compile yet bind the wrong views.
         * recyclerView comes from recycler_view and statusBar from status_bar.
         */
        @JvmStatic
        fun bind(view: View): ActivitySearchBinding =
            ActivitySearchBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.clear),
                find(view, R.id.confirm),
                find(view, R.id.line),
                find(view, R.id.recycler_view),
                find(view, R.id.search),
                find(view, R.id.status_bar)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
