/*
 * Exposes the camera screen's root and the frame that receives its fragment, created through the
 * same inflate-then-bind path as the other bindings here.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_fragment_camera: the camera screen, which hosts its camera fragment. */
class ActivityFragmentCameraBinding(
    val root: ConstraintLayout,
    val fragmentContainerView: FrameLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityFragmentCameraBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityFragmentCameraBinding {
            // Passing parent while attaching later lets the root take layout params from that
            // parent before it is added.
            val view = inflater.inflate(R.layout.activity_fragment_camera, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Casting the root throws ClassCastException if the layout's top view is not a
         * ConstraintLayout.
         */
        @JvmStatic
        fun bind(view: View): ActivityFragmentCameraBinding =
            ActivityFragmentCameraBinding(
                view as ConstraintLayout,
                find(view, R.id.fragment_container_view)
            )

        /**
         * Looks only below the root and throws NullPointerException naming the id when no child
         * matches.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
