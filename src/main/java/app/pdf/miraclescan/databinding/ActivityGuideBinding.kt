/*
 * Binds the onboarding screen, whose only looked-up child is the pager; inflating always ends in
 * bind, so a missing pager is reported at creation.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.pdf.miraclescan.R

/** View binding of the layout activity_guide: the onboarding pager. */
class ActivityGuideBinding(
    val root: ConstraintLayout,
    val viewPager: ViewPager2
) {
    companion object {
        /**
         * Without a parent, the root gets no layout params from one and is not attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityGuideBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityGuideBinding {
            val view = inflater.inflate(R.layout.activity_guide, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityGuideBinding =
            ActivityGuideBinding(
                view as ConstraintLayout,
                find(view, R.id.view_pager)
            )

        /**
         * Returns the view typed as the caller's slot expects; when the id is absent it throws
         * with the resource name from the view's resources.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
