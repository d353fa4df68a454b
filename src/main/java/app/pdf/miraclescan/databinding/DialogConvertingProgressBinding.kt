/*
 * Gives typed access to the dialog_converting_progress layout: the root, a plain View for
 * status_bar, two animation images and two texts. inflate builds the tree and defers to bind,
 * which casts the root and resolves the five children in the constructor's order. Reordering ids
 * or parameters there changes which view each field holds.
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

/** View binding of the layout dialog_converting_progress: the full-screen progress of a PDF job. */
class DialogConvertingProgressBinding(
    val root: ConstraintLayout,
    val statusBar: View,
    val animation1: AppCompatImageView,
    val animation2: AppCompatImageView,
    val title: AppCompatTextView,
    val progressDescribe: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogConvertingProgressBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogConvertingProgressBinding {
            val view = inflater.inflate(R.layout.dialog_converting_progress, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * status_bar is fetched as a plain View, so any view class with that id fits it; the image
         * and text fields need their AppCompat types.
         */
        @JvmStatic
        fun bind(view: View): DialogConvertingProgressBinding =
            DialogConvertingProgressBinding(
                view as ConstraintLayout,
                find(view, R.id.status_bar),
                find(view, R.id.animation_1),
                find(view, R.id.animation_2),
                find(view, R.id.title),
                find(view, R.id.progress_describe)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
