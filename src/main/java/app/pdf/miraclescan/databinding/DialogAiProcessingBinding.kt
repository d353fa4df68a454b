/*
 * Inflates or binds the dialog_ai_processing layout and keeps its root and the dialogIconBg image.
 * Both inflate paths end in bind, which casts the root and fetches the single child by id,
 * throwing if either does not match.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout dialog_ai_processing: the AI processing dialog. */
class DialogAiProcessingBinding(
    val root: ConstraintLayout,
    val dialogIconBg: AppCompatImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogAiProcessingBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAiProcessingBinding {
            // Inflating with attachToRoot false keeps the returned view as the layout root; the
            // next line adds it to parent only on request.
            val view = inflater.inflate(R.layout.dialog_ai_processing, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): DialogAiProcessingBinding =
            DialogAiProcessingBinding(
                view as ConstraintLayout,
                find(view, R.id.dialog_icon_bg)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
