/*
 * Binds a native ad layout with a media view, icon, headline, body and call-to-action button.
 * Unlike the other bindings, it has a single inflate method with no attach flag, so the caller
 * must add root to a parent itself.
 */
package mediabinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/** View binding of the layout view_native_ad_media: a native ad with its media; [adRoot] is the ad view, the root. */
class ActivitySearchBinding(
    val root: NativeAdView,
    val adRoot: NativeAdView,
    val mediaView: MediaView,
    val iconView: AppCompatImageView,
    val headlineText: AppCompatTextView,
    val bodyText: AppCompatTextView,
    val callToAction: AppCompatButton
) {
    companion object {
        @JvmStatic
        fun inflateMedia(inflater: LayoutInflater, parent: ViewGroup?): ActivitySearchBinding {
            // attachToRoot is false, so the parent only lends its layout params here.
            val view = inflater.inflate(R.layout.view_native_ad_media, parent, false)
            return bind(view)
        }

        /**
         * The root is passed twice, as root and as adRoot, so both fields hold the same
         * NativeAdView. headlineText is found under title and callToAction under action.
         */
        @JvmStatic
        fun bind(view: View): ActivitySearchBinding =
            ActivitySearchBinding(
                view as NativeAdView,
                view,
                find(view, R.id.ad_media),
                find(view, R.id.icon),
                find(view, R.id.title),
                find(view, R.id.body),
                find(view, R.id.action)
            )

        private fun <T : View> find(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id) ?: throw NullPointerException(view.resources.getResourceName(id))
    }
}
