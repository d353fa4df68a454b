/*
 * Gives typed access to the fragment_camera_barcode layout: the root, the album, close and flash
 * images, two plain views and a GraphicOverlay. inflate produces the views and calls bind, which
 * casts the root and looks up the six children by id. graphic_overlay must be a GraphicOverlay in
 * the layout, or bind fails with a cast error.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.camera.GraphicOverlay

/** View binding of the layout fragment_camera_barcode: the live QR scanner (overlay, torch, gallery, close). */
class FragmentCameraBarcodeBinding(
    val root: ConstraintLayout,
    val album: AppCompatImageView,
    val close: AppCompatImageView,
    val fillView: View,
    val flash: AppCompatImageView,
    val graphicOverlay: GraphicOverlay,
    val statusBar: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentCameraBarcodeBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCameraBarcodeBinding {
            // attachToRoot false keeps the layout's own root as the return value for bind; the
            // parent only lends layout params.
            val view = inflater.inflate(R.layout.fragment_camera_barcode, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * fill_view and status_bar are typed as plain View, so any view class fits them.
         */
        @JvmStatic
        fun bind(view: View): FragmentCameraBarcodeBinding =
            FragmentCameraBarcodeBinding(
                view as ConstraintLayout,
                find(view, R.id.album),
                find(view, R.id.close),
                find(view, R.id.fill_view),
                find(view, R.id.flash),
                find(view, R.id.graphic_overlay),
                find(view, R.id.status_bar)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
