/*
 * Gives typed access to the used-count dialog's root, close button, text, line, three progress
 * steps and upgrade control, inflating the layout first when asked. All lookups sit in bind, so
 * both inflate overloads run the same checks. The upgrade control is itself typed as a
 * ConstraintLayout, so its id must name one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_used_count_message: the AI uses spent (three steps) and the upgrade button. */
class AskAiSelectImagesBinding(
    val root: ConstraintLayout,
    val close: AppCompatImageView,
    val describe: AppCompatTextView,
    val line: View,
    val progress1: View,
    val progress2: View,
    val progress3: View,
    val upgrade: ConstraintLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AskAiSelectImagesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AskAiSelectImagesBinding {
            // The parent only sets layout params here.
            val view = inflater.inflate(R.layout.dialog_used_count_message, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * progress_1 to progress_3 fill progress1 to progress3 by position. They are plain Views,
         * so any widget type passes the cast.
         */
        @JvmStatic
        fun bind(view: View): AskAiSelectImagesBinding =
            AskAiSelectImagesBinding(
                view as ConstraintLayout,
                find(view, R.id.close),
                find(view, R.id.describe),
                find(view, R.id.line),
                find(view, R.id.progress_1),
                find(view, R.id.progress_2),
                find(view, R.id.progress_3),
                find(view, R.id.upgrade)
            )

        /**
         * Missing ids throw NullPointerException with the resource name.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
