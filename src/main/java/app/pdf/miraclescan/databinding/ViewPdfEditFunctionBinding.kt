/*
 * Binds an already inflated view_pdf_edit_function view tree: a LinearLayout root holding eight
 * LinearLayout tool rows. Only bind is offered, so the caller supplies the view. bind casts it and
 * finds each row by id, throwing on the first one absent.
 */
package app.pdf.miraclescan.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout view_pdf_edit_function: the page editor's tool bar. */
class ViewPdfEditFunctionBinding(
    val root: LinearLayout,
    val copyLl: LinearLayout,
    val deleteLl: LinearLayout,
    val exportSelectedLl: LinearLayout,
    val rotateLeftLl: LinearLayout,
    val rotateRightLl: LinearLayout,
    val saveLl: LinearLayout,
    val revertLl: LinearLayout,
    val shareLl: LinearLayout
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ViewPdfEditFunctionBinding =
            ViewPdfEditFunctionBinding(
                view as LinearLayout,
                find(view, R.id.copy_ll),
                find(view, R.id.delete_ll),
                find(view, R.id.export_selected_ll),
                find(view, R.id.rotate_left_ll),
                find(view, R.id.rotate_right_ll),
                find(view, R.id.save_ll),
                find(view, R.id.revert_ll),
                find(view, R.id.share_ll)
            )

        /**
         * Every field is a LinearLayout, so a row of another class in the layout fails the cast
         * when its value is passed to the constructor.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
