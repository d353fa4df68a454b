/*
 * Binds the picture-filter layout's views to typed fields: close, the picture, save and the status
 * bar. inflate builds the tree and bind finds each child by id. A missing id throws at bind time.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_picture_filters: one picture with the filter list, close and save. */
class AskAiSelectImagesBinding(
    val root: ConstraintLayout,
    val closeButton: AppCompatImageView,
    val imageView: AppCompatImageView,
    val saveButton: AppCompatTextView,
    val statusBar: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AskAiSelectImagesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AskAiSelectImagesBinding {
            // Inflated detached. It is attached by hand only when attachToParent is true and
            // parent is non-null.
            val view = inflater.inflate(R.layout.activity_picture_filters, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The layout root must be a ConstraintLayout, or the cast throws.
         */
        @JvmStatic
        fun bind(view: View): AskAiSelectImagesBinding =
            AskAiSelectImagesBinding(
                view as ConstraintLayout,
                find(view, R.id.close),
                find(view, R.id.image),
                find(view, R.id.save_btn),
                find(view, R.id.status_bar)
            )

        /**
         * A null lookup becomes a NullPointerException carrying the id's resource name.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
