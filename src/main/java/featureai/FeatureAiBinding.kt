/*
 * Binds the panel of AI tools shown under a page being edited: the enhance row with its icon and
 * label, and the ask-AI row. nameText is the same object as root, so showing or hiding either one
 * affects the whole panel.
 */
package featureai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout view_feature_ai: the AI tools under the page being edited (AI enhance, ask AI). */
class FeatureAiBinding(
    val root: ConstraintLayout,
    val selector: AppCompatImageView,
    val elmeToLayout: LinearLayout,
    val border: AppCompatTextView,
    val askAiLayout: LinearLayout
) {
    /** The whole panel, shown while its tab is selected. */
    val nameText: ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FeatureAiBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FeatureAiBinding {
            // attachToRoot stays false here; adding to the parent is done just below when
            // attachToParent is set.
            val view = inflater.inflate(R.layout.view_feature_ai, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Ids and fields differ in name: selector is ai_enhance_icon, elmeToLayout is
         * ai_enhance_ll, border is ai_enhance_name and askAiLayout is ask_ai_ll. Both rows are
         * LinearLayouts, so swapping their lookups would still compile.
         */
        @JvmStatic
        fun bind(view: View): FeatureAiBinding =
            FeatureAiBinding(
                view as ConstraintLayout,
                find(view, R.id.ai_enhance_icon),
                find(view, R.id.ai_enhance_ll),
                find(view, R.id.ai_enhance_name),
                find(view, R.id.ask_ai_ll)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
