/*
 * Gives the full-screen image page typed access to its back button and image view. The
 * one-argument inflate delegates to the three-argument one with no parent, which in turn hands the
 * view to bind for the cast and lookups.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_image_detail: one image shown full screen. */
class ActivityImageDetailBinding(
    val root: ConstraintLayout,
    val back: AppCompatImageView,
    val imageView: AppCompatImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityImageDetailBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityImageDetailBinding {
            val view = inflater.inflate(R.layout.activity_image_detail, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * back and imageView share a type, so swapping these two arguments would still compile and
         * bind each field to the other view.
         */
        @JvmStatic
        fun bind(view: View): ActivityImageDetailBinding =
            ActivityImageDetailBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.image_view)
            )

        /**
         * Fails fast on a missing id.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
