/*
 * Turns the dialog_pdf_function layout into a typed holder of its root and 21 children: an info
 * container, image and text views, and twelve LinearLayout rows, two of which pair with texts for
 * orientation and dark mode. inflate builds the tree and calls bind, which resolves every child in
 * the constructor's order. bind stops at the first id it cannot find, so a layout missing one row
 * fails as a whole, not just for that row.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_pdf_function: the reader's menu sheet, with the file's details on top. */
class DialogPdfFunctionBinding(
    val root: ConstraintLayout,
    val infoCl: ConstraintLayout,
    val pdfFirstImageIv: AppCompatImageView,
    val nameTv: AppCompatTextView,
    val dateTv: AppCompatTextView,
    val sizeTv: AppCompatTextView,
    val hasPwdIv: AppCompatImageView,
    val isImportIv: AppCompatImageView,
    val renameLl: LinearLayout,
    val signatureLl: LinearLayout,
    val sortLl: LinearLayout,
    val printLl: LinearLayout,
    val shareLl: LinearLayout,
    val goToPageLl: LinearLayout,
    val screenOrientationLl: LinearLayout,
    val screenOrientationTv: AppCompatTextView,
    val darkModelLl: LinearLayout,
    val darkModelTv: AppCompatTextView,
    val emailToLl: LinearLayout,
    val pagesLl: LinearLayout,
    val setPinLl: LinearLayout,
    val removePinLl: LinearLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogPdfFunctionBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogPdfFunctionBinding {
            // attachToRoot is false so the call returns this layout's root even when a parent is
            // passed.
            val view = inflater.inflate(R.layout.dialog_pdf_function, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Arguments are positional, and each find infers its type from the parameter it fills.
         * Swapping two lines would hand an image view to a text field and fail with a cast error,
         * or silently put two views of the same class into the wrong fields.
         */
        @JvmStatic
        fun bind(view: View): DialogPdfFunctionBinding =
            DialogPdfFunctionBinding(
                view as ConstraintLayout,
                find(view, R.id.info_cl),
                find(view, R.id.pdf_first_image_iv),
                find(view, R.id.name_tv),
                find(view, R.id.date_tv),
                find(view, R.id.size_tv),
                find(view, R.id.has_pwd_iv),
                find(view, R.id.is_import_iv),
                find(view, R.id.rename_ll),
                find(view, R.id.signature_ll),
                find(view, R.id.sort_ll),
                find(view, R.id.print_ll),
                find(view, R.id.share_ll),
                find(view, R.id.go_to_page_ll),
                find(view, R.id.screen_orientation_ll),
                find(view, R.id.screen_orientation_tv),
                find(view, R.id.dark_model_ll),
                find(view, R.id.dark_model_tv),
                find(view, R.id.email_to_ll),
                find(view, R.id.pages_ll),
                find(view, R.id.set_pin_ll),
                find(view, R.id.remove_pin_ll)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
