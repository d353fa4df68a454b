/*
 * Holds the views of the activity_ai_enhance layout in typed fields so the enhance screen reaches
 * them without id lookups. Every inflate path ends in bind, which looks each child up once, so a
 * layout missing an expected id fails at creation rather than on first use.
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
import app.pdf.miraclescan.widget.beforeAndAfter.BeforeAndAfterView

/** View binding of the layout activity_ai_enhance: the page before AI enhance, the before/after comparison and the apply button. */
class ActivityAiEnhanceBinding(
    val root: ConstraintLayout,
    val applyBtn: AppCompatTextView,
    val back: AppCompatImageView,
    val beforeAndAfter: BeforeAndAfterView,
    val originImg: AppCompatImageView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAiEnhanceBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityAiEnhanceBinding {
            // Never attaches during inflation; a non-null parent only lends layout params to the
            // root, and attachToParent then adds the view by hand, doing nothing when parent is
            // null.
            val view = inflater.inflate(R.layout.activity_ai_enhance, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityAiEnhanceBinding =
            ActivityAiEnhanceBinding(
                view as ConstraintLayout,
                find(view, R.id.apply_btn),
                find(view, R.id.back),
                find(view, R.id.before_after_view),
                find(view, R.id.origin_img)
            )

        /**
         * The result type comes from the matching constructor slot, and a missing id throws with
         * its resource name rather than a bare null.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
