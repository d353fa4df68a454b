/*
 * Resolves the camera screen's root, status bar spacer, close and flash buttons, graphic overlay,
 * operator frame, album and shutter buttons, and the complete group with its count and icon into
 * typed fields. Both inflate overloads end in bind, which does every lookup and the root cast. A
 * layout change that drops or retypes one of these views therefore fails as the binding is built.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import app.pdf.miraclescan.widget.round.RoundRecImageView

/** View binding of the layout activity_camera: the older scan screen (camera frames on the overlay, torch, gallery, shutter). */
class CameraBinding(
    val root: ConstraintLayout,
    val statusBar: View,
    val close: AppCompatImageView,
    val flash: AppCompatImageView,
    val graphicOverlay: GraphicOverlay,
    val operatorFrame: FrameLayout,
    val album: AppCompatImageView,
    val takePicture: AppCompatImageView,
    val completeCl: ConstraintLayout,
    val completeCount: AppCompatTextView,
    val completeIcon: RoundRecImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CameraBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CameraBinding {
            // The root is inflated unattached so the parent only shapes its layout params. The
            // next line attaches it when asked and a parent exists.
            val view = inflater.inflate(R.layout.activity_camera, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * There are eleven positional arguments, so each id must sit at the slot of its field,
         * from status_bar to complete_icon.
         */
        @JvmStatic
        fun bind(view: View): CameraBinding =
            CameraBinding(
                view as ConstraintLayout,
                find(view, R.id.status_bar),
                find(view, R.id.close),
                find(view, R.id.flash),
                find(view, R.id.graphic_overlay),
                find(view, R.id.operator_frame),
                find(view, R.id.album),
                find(view, R.id.take_picture),
                find(view, R.id.complete_cl),
                find(view, R.id.complete_count),
                find(view, R.id.complete_icon)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
