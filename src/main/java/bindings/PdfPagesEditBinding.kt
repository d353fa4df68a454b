/*
 * Wraps one signature list item, inflated fresh or bound from a recycled view: its root, the
 * picture, the delete button and two spacers. bind resolves all ids at once, so a missing one
 * surfaces when the item is built, not when it is drawn.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout item_signature: a saved signature, its delete button and the spacers at the list ends. */
class PdfPagesEditBinding(
    val rootLayout: ConstraintLayout,
    val lastSpacer: View,
    val image: AppCompatImageView,
    val deleteButton: AppCompatImageView,
    val firstSpacer: View
) {
    /**
     * Returns rootLayout under the same root name the other bindings here expose.
     */
    val root: ConstraintLayout get() = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PdfPagesEditBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PdfPagesEditBinding {
            val view = inflater.inflate(R.layout.item_signature, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Argument order matters: R.id.end fills lastSpacer and R.id.start fills firstSpacer.
         */
        @JvmStatic
        fun bind(view: View): PdfPagesEditBinding =
            PdfPagesEditBinding(
                view as ConstraintLayout,
                find(view, R.id.end),
                find(view, R.id.image),
                find(view, R.id.image_del),
                find(view, R.id.start)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
