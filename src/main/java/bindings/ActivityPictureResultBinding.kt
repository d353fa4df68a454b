/*
 * Builds typed references to the result screen's root, status bar spacer and two text buttons. It
 * either inflates the layout or wraps a view already inflated, and both paths end in bind.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_picture_result: the older "PDF ready" screen (home, view file). */
class ActivityPictureResultBinding(
    val root: ConstraintLayout,
    val statusBar: View,
    val home: AppCompatTextView,
    val viewFile: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPictureResultBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityPictureResultBinding {
            val view = inflater.inflate(R.layout.activity_picture_result, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Arguments are positional, so each id must stay in line with its constructor slot:
         * status_bar, home, view_file.
         */
        @JvmStatic
        fun bind(view: View): ActivityPictureResultBinding =
            ActivityPictureResultBinding(
                view as ConstraintLayout,
                find(view, R.id.status_bar),
                find(view, R.id.home),
                find(view, R.id.view_file)
            )

        /**
         * A missing id raises NullPointerException naming the resource. A view of the wrong class
         * fails on the cast the generic call implies.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
