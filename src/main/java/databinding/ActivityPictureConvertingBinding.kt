/*
 * Binds the converting screen's root, status bar spacer and two ring images to typed fields, from
 * a fresh inflation or an existing view. Every lookup happens in bind, so a missing id fails as
 * the binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_picture_converting: the older converting screen with its two turning rings. */
class ActivityPictureConvertingBinding(
    val root: ConstraintLayout,
    val statusBar: View,
    val animation1: AppCompatImageView,
    val animation2: AppCompatImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPictureConvertingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityPictureConvertingBinding {
            val view = inflater.inflate(R.layout.activity_picture_converting, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * animation_1 and animation_2 land in animation1 and animation2 by argument position, so
         * swapping the ids here swaps the two fields.
         */
        @JvmStatic
        fun bind(view: View): ActivityPictureConvertingBinding =
            ActivityPictureConvertingBinding(
                view as ConstraintLayout,
                find(view, R.id.status_bar),
                find(view, R.id.animation_1),
                find(view, R.id.animation_2)
            )

        /**
         * A view missing under the given root throws with its resource name.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
