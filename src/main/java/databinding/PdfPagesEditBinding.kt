/*
 * Gives the page editor its root, its close and select-all icons, its page grid and a nested
 * binding for the tool bar. Inflating goes through bind, which finds every child by id. The tool
 * bar is an included layout, so its own binding is built from the included root found here.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.databinding.ViewPdfEditFunctionBinding

/** View binding of the layout activity_pdf_pages_edit: the page grid of the page editor and its tool bar. */
class PdfPagesEditBinding(
    val root: ConstraintLayout,
    val close: AppCompatImageView,
    val selectAll: AppCompatImageView,
    val recyclerView: RecyclerView,
    val functionBinding: ViewPdfEditFunctionBinding
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PdfPagesEditBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PdfPagesEditBinding {
            val view = inflater.inflate(R.layout.activity_pdf_pages_edit, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The included view is looked up first and then handed to ViewPdfEditFunctionBinding.bind.
         * If the id view_pdf_edit_function is missing, find throws before the nested binding runs.
         * The select-all icon is found under the id selected_all.
         */
        @JvmStatic
        fun bind(view: View): PdfPagesEditBinding =
            PdfPagesEditBinding(
                view as ConstraintLayout,
                find(view, R.id.close),
                find(view, R.id.selected_all),
                find(view, R.id.recycler_view),
                ViewPdfEditFunctionBinding.bind(find(view, R.id.view_pdf_edit_function))
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
