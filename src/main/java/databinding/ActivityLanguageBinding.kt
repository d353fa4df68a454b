/*
 * Resolves the language screen's root, back and next buttons, list and native ad view into typed
 * fields, inflating the layout first when asked. Both inflate overloads funnel into bind, which
 * holds all the id lookups and the cast of the root to ConstraintLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ads.native_ad.MediaNativeAdView

/** View binding of the layout activity_language: the language list, with the native ad of the first launch. */
class ActivityLanguageBinding(
    val root: ConstraintLayout,
    val back: AppCompatImageView,
    val nextBtn: AppCompatTextView,
    val recyclerView: RecyclerView,
    val nativeAdView: MediaNativeAdView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityLanguageBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityLanguageBinding {
            // The root is inflated with attach set to false, so the parent only supplies layout
            // params. The manual add below does the attaching, and does nothing for a null parent.
            val view = inflater.inflate(R.layout.activity_language, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityLanguageBinding =
            ActivityLanguageBinding(
                view as ConstraintLayout,
                find(view, R.id.back),
                find(view, R.id.next_btn),
                find(view, R.id.recycler_view),
                find(view, R.id.native_ad_view)
            )

        /**
         * Throws NullPointerException carrying the resource name of the missing id.
         */
        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
