/*
 * Binds a non-null Google native ad to the ViewNativeAdGuideBinding layout. Its root must be a
 * NativeAdView and is added as the only child. setNativeAd clears the placeholder backgrounds and
 * fills the icon, headline, body and call-to-action views. It then registers those views on the
 * root and binds the ad last. Unlike the other variants, it never changes its own visibility.
 */
package app.pdf.miraclescan.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.pdf.miraclescan.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.pdf.miraclescan.databinding.ViewNativeAdGuideBinding

class GuideNativeAdView : FrameLayout {
    @JvmField
    val binding: ViewNativeAdGuideBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        // Passing false leaves the root unattached, which is why addView follows. Attaching here
        // as well would make addView throw, because the root would already have a parent.
        binding = ViewNativeAdGuideBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root as NativeAdView)
    }

    fun setNativeAd(ad: NativeAd) {
        // Each cast throws ClassCastException if the layout declares a different view type for
        // that binding field.
        with(binding) {
            (iconView as AppCompatImageView).setBackgroundColor(context.getColor(android.R.color.transparent))
            (headlineText as AppCompatTextView).setBackgroundColor(context.getColor(android.R.color.transparent))
            (bodyText as AppCompatTextView).setBackgroundColor(context.getColor(android.R.color.transparent))
            (callToAction as AppCompatButton).setBackgroundResource(R.drawable.shape_red_btn_bg)

            (ad.icon != null).let {
                (iconView as AppCompatImageView).visibility = if (it) VISIBLE else GONE
            }
            ad.icon?.let {
                (iconView as AppCompatImageView).setImageDrawable(it.drawable)
            }
            (root as NativeAdView).iconView = iconView as AppCompatImageView
            ad.headline?.let {
                (headlineText as AppCompatTextView).text = it
            }
            (root as NativeAdView).headlineView = headlineText as AppCompatTextView
            ad.body?.let {
                (bodyText as AppCompatTextView).text = it
            }
            (root as NativeAdView).bodyView = bodyText as AppCompatTextView
            // The button text is only overwritten when the ad supplies a call to action.
            ad.callToAction?.let {
                (callToAction as AppCompatButton).text = it
            }
            (root as NativeAdView).callToActionView = callToAction as AppCompatButton
            (root as NativeAdView).setNativeAd(ad)
        }
    }
}
