/*
 * Binds one colour item: a ConstraintLayout root holding a single colour view, looked up once in
 * bind.
 */
package itembindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout item_color: one colour to pick. */
class AskAiSelectImagesBinding(
    val rootLayout: ConstraintLayout,
    val color: View
) {
    /**
     * root is a getter over rootLayout, so both always give the same view.
     */
    val root: ConstraintLayout get() = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AskAiSelectImagesBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AskAiSelectImagesBinding {
            val view = inflater.inflate(R.layout.item_color, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * The only child lookup is written inline: the color view is searched for under the root
         * and, if it is absent, a NullPointerException carries its resource name.
         */
        @JvmStatic
        fun bind(view: View): AskAiSelectImagesBinding =
            AskAiSelectImagesBinding(
                view as ConstraintLayout,
                ViewBindings.findChildViewById<View>(view, R.id.color)
                    ?: throw NullPointerException(view.resources.getResourceName(R.id.color))
            )
    }
}
