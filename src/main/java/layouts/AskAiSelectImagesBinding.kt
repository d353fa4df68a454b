/*
 * Binds one Ask AI list item: three text views for description, icon and title under a
 * ConstraintLayout root, found once in bind.
 */
package layouts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout item_ask_ai: one Ask AI item. */
class AskAiSelectImagesBinding(
    val root: ConstraintLayout,
    val describe: AppCompatTextView,
    val icon: AppCompatTextView,
    val title: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AskAiSelectImagesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AskAiSelectImagesBinding {
            // The view is added to the parent only below, when attachToParent is true and parent
            // is not null.
            val view = inflater.inflate(R.layout.item_ask_ai, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * describe, icon and title all share the AppCompatTextView type, so the lookups of
         * item_describe, item_icon and item_title must stay in constructor order. The icon is a
         * text view here, not an image.
         */
        @JvmStatic
        fun bind(view: View): AskAiSelectImagesBinding =
            AskAiSelectImagesBinding(
                view as ConstraintLayout,
                find(view, R.id.item_describe),
                find(view, R.id.item_icon),
                find(view, R.id.item_title)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
