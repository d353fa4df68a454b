/*
 * Binds the fragment_pdf_signature layout: a root holding an AppCompatImageView and a
 * MatrixImageView. inflate creates the tree and passes it to bind, which casts the root and
 * resolves both children by id. The signature view must be a MatrixImageView in the layout, or
 * bind fails with a cast error.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.widget.matrix.MatrixImageView

/** View binding of the layout fragment_pdf_signature: one page image with the movable signature over it. */
class FragmentPdfSignatureBinding(
    val root: ConstraintLayout,
    val imageView: AppCompatImageView,
    val signatureMatrixView: MatrixImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentPdfSignatureBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPdfSignatureBinding {
            // Not attached during inflation, so the returned view is the layout root; attaching,
            // if requested, follows.
            val view = inflater.inflate(R.layout.fragment_pdf_signature, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FragmentPdfSignatureBinding =
            FragmentPdfSignatureBinding(
                view as ConstraintLayout,
                find(view, R.id.image_view),
                find(view, R.id.signature_matrix_view)
            )

        /**
         * Throws with the id's resource name when no child has it.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
