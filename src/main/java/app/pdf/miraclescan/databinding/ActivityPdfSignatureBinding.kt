/*
 * Gives the signing screen typed access to the page pager, a pages label, the lists of colours and
 * saved signatures, and the close, save and add-signature controls. Creation always runs through
 * bind, which resolves each of the seven children once and fails on the first one absent from the
 * layout.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.pdf.miraclescan.R

/** View binding of the layout activity_pdf_signature: the pages to sign, the colours and the saved signatures. */
class ActivityPdfSignatureBinding(
    val root: ConstraintLayout,
    val addSignatureBtn: AppCompatTextView,
    val close: AppCompatImageView,
    val colorsRecyclerView: RecyclerView,
    val pages: AppCompatTextView,
    val save: AppCompatTextView,
    val signaturesRecyclerView: RecyclerView,
    val viewPager: ViewPager2
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPdfSignatureBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityPdfSignatureBinding {
            // Inflates detached; attaching to a non-null parent is a separate step controlled by
            // attachToParent.
            val view = inflater.inflate(R.layout.activity_pdf_signature, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * colorsRecyclerView and signaturesRecyclerView share a type, as do pages, save and
         * addSignatureBtn, so their argument order must match the constructor or the fields get
         * the wrong views.
         */
        @JvmStatic
        fun bind(view: View): ActivityPdfSignatureBinding =
            ActivityPdfSignatureBinding(
                view as ConstraintLayout,
                find(view, R.id.add_signature_btn),
                find(view, R.id.close),
                find(view, R.id.colors_recycler_view),
                find(view, R.id.pages),
                find(view, R.id.save),
                find(view, R.id.signatures_recycler_view),
                find(view, R.id.view_pager)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
