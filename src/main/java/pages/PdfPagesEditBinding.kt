/*
 * Binds the merge-select layout's views to typed fields. inflate builds the view tree and hands it
 * to bind. bind looks up each child by id and wraps the header and empty-state sub-layouts in
 * their own bindings. A missing id fails at bind time with the id's resource name, so a layout
 * edit that drops a view shows up on the first inflate.
 */
package pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.ui.binding.HeaderBinding
import app.ui.reader.PaywallResultBinding

/** View binding of the layout activity_merge_select_pdf: the PDFs to merge, with select-all and the merge button. */
class PdfPagesEditBinding(
    val root: ConstraintLayout,
    val header: HeaderBinding,
    val mergeButton: AppCompatTextView,
    val recyclerView: RecyclerView,
    val emptyState: PaywallResultBinding
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PdfPagesEditBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PdfPagesEditBinding {
            // Inflates without attaching so that parent can still supply layout params. The view
            // is added by hand only when asked.
            val view = inflater.inflate(R.layout.activity_merge_select_pdf, parent, false)
            // When attachToParent is true but parent is null, nothing is attached and no error is
            // raised.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): PdfPagesEditBinding =
            PdfPagesEditBinding(
                view as ConstraintLayout,
                HeaderBinding.bind(find(view, R.id.title_cl)),
                find(view, R.id.merge_btn),
                find(view, R.id.recycler_view),
                PaywallResultBinding.bind(find<View>(view, R.id.view_file_empty))
            )

        /**
         * findChildViewById searches the subtree under view. A null result becomes a
         * NullPointerException whose message is the resource name of the id that was not found.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
