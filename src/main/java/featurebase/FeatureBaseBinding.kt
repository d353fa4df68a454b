/*
 * Binds the panel of basic tools under a page being edited, with one LinearLayout per tool row.
 * nameText holds the same reference as root, set at construction, so either can be used to show or
 * hide the whole panel.
 */
package featurebase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R

/** View binding of the layout view_feature_base: the basic tools under the page being edited (add, crop, filters, retake, sort). */
class FeatureBaseBinding(
    val root: ConstraintLayout,
    val addLayout: LinearLayout,
    val cropLayout: LinearLayout,
    val filtersLayout: LinearLayout,
    val retakeLayout: LinearLayout,
    val sortLayout: LinearLayout
) {
    /** The whole panel, shown while its tab is selected. */
    val nameText: ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FeatureBaseBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FeatureBaseBinding {
            val view = inflater.inflate(R.layout.view_feature_base, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * All five rows share the LinearLayout type and are filled by position, so the lookup
         * order must match the constructor. cropLayout is found under the id cut_ll.
         */
        @JvmStatic
        fun bind(view: View): FeatureBaseBinding =
            FeatureBaseBinding(
                view as ConstraintLayout,
                find(view, R.id.add_ll),
                find(view, R.id.cut_ll),
                find(view, R.id.filters_ll),
                find(view, R.id.retake_ll),
                find(view, R.id.sort_ll)
            )

        /**
         * A missing id throws at bind time rather than leaving a null field.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
