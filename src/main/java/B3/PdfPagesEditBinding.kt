/*
 * Wraps an inflated item_file_list row so its text and icon children can be reached as typed
 * fields. The companion either inflates the layout and then binds it, or binds a view that already
 * exists.
 */
package B3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout item_file_list: one PDF row of the file list. */
class PdfPagesEditBinding(
    val root: ConstraintLayout,
    val describe: AppCompatTextView,
    val lock: AppCompatImageView,
    val name: AppCompatTextView,
    val state: AppCompatImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PdfPagesEditBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PdfPagesEditBinding {
            // Always inflates with attachToParent false, so the parent only supplies layout
            // params. Attaching is done by hand on the next line, and only when a parent was
            // given.
            val view = inflater.inflate(R.layout.item_file_list, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): PdfPagesEditBinding =
            PdfPagesEditBinding(
                view as ConstraintLayout,
                find(view, R.id.describe),
                find(view, R.id.lock),
                find(view, R.id.name),
                find(view, R.id.state)
            )

        /**
         * Throws with the missing id's resource name rather than returning null, so a row lacking
         * any of the four children fails at bind time.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
