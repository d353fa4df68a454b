/*
 * Exposes the view_free_message layout: the root, a description, a close image, three progress
 * images and an upgrade text. inflate builds the tree and calls bind, which casts the root and
 * fetches the children by id in constructor order. progress_1 to progress_3 map one to one onto
 * progress1 to progress3.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout view_free_message: the free-use counter on the result screen. */
class ViewFreeMessageBinding(
    val root: ConstraintLayout,
    val describe: AppCompatTextView,
    val close: AppCompatImageView,
    val progress1: AppCompatImageView,
    val progress2: AppCompatImageView,
    val progress3: AppCompatImageView,
    val upgrade: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewFreeMessageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewFreeMessageBinding {
            val view = inflater.inflate(R.layout.view_free_message, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Each find call takes its type from the parameter it fills, so the order here must match
         * the constructor. Any child that is missing or of another class makes bind throw.
         */
        @JvmStatic
        fun bind(view: View): ViewFreeMessageBinding =
            ViewFreeMessageBinding(
                view as ConstraintLayout,
                find(view, R.id.describe),
                find(view, R.id.close),
                find(view, R.id.progress_1),
                find(view, R.id.progress_2),
                find(view, R.id.progress_3),
                find(view, R.id.upgrade)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
