/*
 * Binds the result screen's views to typed fields. bind looks up the status bar, the two text
 * buttons and the free-message block, and wraps that block in its own binding. A missing id makes
 * bind throw with that id's resource name.
 */
package sharedbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.databinding.ViewFreeMessageBinding

/** View binding of the layout activity_result: the "PDF ready" screen. */
class AskAiSelectImagesBinding(
    val root: ConstraintLayout,
    val statusBar: View,
    val viewFile: AppCompatTextView,
    val home: AppCompatTextView,
    val freeMessage: ViewFreeMessageBinding
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AskAiSelectImagesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AskAiSelectImagesBinding {
            // Inflated detached so that parent still supplies layout params. It is added by hand
            // when attachToParent is true.
            val view = inflater.inflate(R.layout.activity_result, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The root is cast to ConstraintLayout. Any other root type throws.
         */
        @JvmStatic
        fun bind(view: View): AskAiSelectImagesBinding =
            AskAiSelectImagesBinding(
                view as ConstraintLayout,
                find(view, R.id.status_bar),
                find(view, R.id.view_file),
                find(view, R.id.home),
                ViewFreeMessageBinding.bind(find(view, R.id.view_free_message))
            )

        /**
         * Turns a missing child into a NullPointerException naming the resource, so the failure
         * points at the layout id.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
