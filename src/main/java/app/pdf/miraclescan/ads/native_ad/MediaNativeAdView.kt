/*
 * Binds a Google native ad, including its media content, to views from
 * ActivitySearchBinding.inflateMedia. Construction adds binding.root, cast to NativeAdView, as the
 * child, while the asset views are registered on binding.adRoot. setNativeAd hides the view for a
 * null ad. Otherwise it sets the media, icon, headline, body and call-to-action views, registers
 * each one, and binds the ad last.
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
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import mediabinding.ActivitySearchBinding

class MediaNativeAdView : FrameLayout {
    @JvmField
    val binding: ActivitySearchBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        binding = ActivitySearchBinding.inflateMedia(LayoutInflater.from(context), this)
        // The cast throws ClassCastException unless the inflated root is a NativeAdView.
        addView(binding.root as NativeAdView)
    }

    fun setNativeAd(ad: NativeAd?) {
        val nativeAdView = ad
        // A null ad sets GONE and returns before any child view is touched.
        if (nativeAdView == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        (binding.mediaView as MediaView).setBackgroundColor(context.getColor(android.R.color.transparent))
        (binding.iconView as AppCompatImageView).setBackgroundColor(context.getColor(android.R.color.transparent))
        (binding.headlineText as AppCompatTextView).setBackgroundColor(context.getColor(android.R.color.transparent))
        (binding.bodyText as AppCompatTextView).setBackgroundColor(context.getColor(android.R.color.transparent))
        (binding.callToAction as AppCompatButton).setBackgroundResource(R.drawable.shape_red_btn_bg)

        // Media content is set only when present, but mediaView is registered either way, so
        // adRoot always has a media view for the ad.
        nativeAdView.mediaContent?.let {
            (binding.mediaView as MediaView).setMediaContent(it)
        }
        (binding.adRoot as NativeAdView).mediaView = binding.mediaView as MediaView

        (nativeAdView.icon != null).let {
            (binding.iconView as AppCompatImageView).visibility = if (it) VISIBLE else GONE
        }
        // Icon visibility is decided first, from whether an icon exists. The drawable is only
        // replaced when there is one, so an icon-less ad hides the previous image rather than
        // clearing it.
        nativeAdView.icon?.let {
            (binding.iconView as AppCompatImageView).setImageDrawable(it.drawable)
        }
        (binding.adRoot as NativeAdView).iconView = binding.iconView as AppCompatImageView
        nativeAdView.headline?.let {
            (binding.headlineText as AppCompatTextView).text = it
        }
        (binding.adRoot as NativeAdView).headlineView = binding.headlineText as AppCompatTextView
        nativeAdView.body?.let {
            (binding.bodyText as AppCompatTextView).text = it
        }
        (binding.adRoot as NativeAdView).bodyView = binding.bodyText as AppCompatTextView
        nativeAdView.callToAction?.let {
            (binding.callToAction as AppCompatButton).text = it
        }
        (binding.adRoot as NativeAdView).callToActionView = binding.callToAction as AppCompatButton
        (binding.adRoot as NativeAdView).setNativeAd(nativeAdView)
    }
}
