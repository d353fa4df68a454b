/*
 * Binds an item_file_grid tile. bind fills the lateinit fields from the view's children, while
 * inflate builds the layout first and attaches it by hand when asked.
 */
package H4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout item_file_grid: one PDF tile of the file grid; the adapter fills its views in. */
class ActivityLanguageBinding {
    /**
     * All six fields are lateinit and set only inside bind. An instance made any other way throws
     * on the first read of any field.
     */
    lateinit var root: ConstraintLayout
    lateinit var date: AppCompatTextView
    lateinit var size: AppCompatTextView
    lateinit var lock: AppCompatImageView
    lateinit var name: AppCompatTextView
    lateinit var state: AppCompatImageView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLanguageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityLanguageBinding {
            val view = inflater.inflate(R.layout.item_file_grid, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityLanguageBinding = ActivityLanguageBinding().apply {
            root = view as ConstraintLayout
            // date reads the child with id describe and size the one with id describe_2, so these
            // field names do not match their ids.
            date = find(view, R.id.describe)
            size = find(view, R.id.describe_2)
            lock = find(view, R.id.lock)
            name = find(view, R.id.name)
            state = find(view, R.id.state)
        }

        /**
         * A missing child raises NullPointerException carrying the id's resource name instead of
         * leaving a field unset.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
