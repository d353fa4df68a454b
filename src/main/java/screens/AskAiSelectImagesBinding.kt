/*
 * Binds the AI image-picker layout's views to typed fields. inflate creates the tree and bind
 * fetches each child by id. Any id missing from the layout makes bind throw, naming that id.
 */
package screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout activity_ask_ai_select_images: the page images to send to the AI, the confirm button and the ad holder. */
class AskAiSelectImagesBinding(
    val root: ConstraintLayout,
    val backButton: AppCompatImageView,
    val confirmButton: AppCompatTextView,
    val flAdHolder: FrameLayout,
    val recyclerView: RecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AskAiSelectImagesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AskAiSelectImagesBinding {
            // Always inflates detached. attachToParent decides only whether the view is then added
            // to parent.
            val view = inflater.inflate(R.layout.activity_ask_ai_select_images, parent, false)
            // A null parent with attachToParent true attaches nothing and does not fail.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The cast requires the layout root to be a ConstraintLayout.
         */
        @JvmStatic
        fun bind(view: View): AskAiSelectImagesBinding =
            AskAiSelectImagesBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.confirm_btn),
                find(view, R.id.ad_view),
                find(view, R.id.recycler_view)
            )

        /**
         * The generic type is taken on trust. If a view with the id exists but is of another
         * class, the failure shows up as a ClassCastException where the field is assigned.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
