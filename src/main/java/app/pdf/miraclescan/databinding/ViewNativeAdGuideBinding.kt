/*
 * Binds the view_native_ad_guide layout, whose root is a NativeAdView rather than a
 * ConstraintLayout. inflate creates the tree and calls bind, which casts the root and finds four
 * children by id.
 */
package app.pdf.miraclescan.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import com.google.android.gms.ads.nativead.NativeAdView

/** View binding of the layout view_native_ad_guide: the native ad of the onboarding pages. */
class ViewNativeAdGuideBinding(
    val root: NativeAdView,
    val iconView: AppCompatImageView,
    val headlineText: AppCompatTextView,
    val bodyText: AppCompatTextView,
    val callToAction: AppCompatButton
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewNativeAdGuideBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewNativeAdGuideBinding {
            // Returns the layout root, not the parent, because attachToRoot is false.
            val view = inflater.inflate(R.layout.view_native_ad_guide, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Ids and fields differ in name: icon fills iconView, title fills headlineText, body fills
         * bodyText, and action fills callToAction, an AppCompatButton. A layout whose root is not
         * a NativeAdView fails the cast.
         */
        @JvmStatic
        fun bind(view: View): ViewNativeAdGuideBinding =
            ViewNativeAdGuideBinding(
                view as NativeAdView,
                find(view, R.id.icon),
                find(view, R.id.title),
                find(view, R.id.body),
                find(view, R.id.action)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
