/*
 * Exposes the views of the panel under a taken picture as typed fields, each looked up once. Both
 * inflate overloads end in bind, which fills the constructor by position with one id lookup each
 * and throws if any id is missing from the layout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.widget.round.RoundRecImageView

/** View binding of the layout view_camera_picture_edit: the panel under a taken picture (angle, reset, mirror, continue, done). */
class PictureEditBinding(
    val root: ConstraintLayout,
    val count: AppCompatTextView,
    val seekBar: AppCompatSeekBar,
    val reset: AppCompatImageView,
    val reversal: AppCompatImageView,
    val cameraContinue: ConstraintLayout,
    val cameraComplete: ConstraintLayout,
    val completeCount: AppCompatTextView,
    val completeIcon: RoundRecImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PictureEditBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PictureEditBinding {
            val view = inflater.inflate(R.layout.view_camera_picture_edit, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Arguments are positional, and several neighbours share a type: the two ConstraintLayout
         * areas, the two text views and the two icons. Swapping two of them still compiles but
         * binds the wrong views. The ids also differ from the field names: count is angle_number,
         * seekBar is angle_seek_bar and completeIcon is complete_img.
         */
        @JvmStatic
        fun bind(view: View): PictureEditBinding =
            PictureEditBinding(
                view as ConstraintLayout,
                find(view, R.id.angle_number),
                find(view, R.id.angle_seek_bar),
                find(view, R.id.reset),
                find(view, R.id.reversal),
                find(view, R.id.camera_continue),
                find(view, R.id.camera_complete),
                find(view, R.id.complete_count),
                find(view, R.id.complete_img)
            )

        /**
         * The thrown message is the missing id's resource name, in package:type/entry form.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
