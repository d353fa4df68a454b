/*
 * Shows one Google native ad inside a FrameLayout, using the compact views from
 * NativeAdBinding.inflateSmall added as a child at construction. setNativeAd collapses the view
 * for a null ad. For a real ad it fills the icon, headline, body and call-to-action, registers
 * each view on adRoot, and binds the ad there last.
 */
package app.pdf.miraclescan.ads.native_ad

import app.ui.binding.NativeAdBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.pdf.miraclescan.R
import com.google.android.gms.ads.nativead.NativeAd

class SmallNativeAdView : FrameLayout {
    @JvmField
    val binding: NativeAdBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        binding = NativeAdBinding.inflateSmall(LayoutInflater.from(context), this)
        addView(binding.adView)
    }

    fun setNativeAd(ad: NativeAd?) {
        val nativeAdView = ad
        // For a null ad the view becomes GONE and nothing else changes. The next non-null ad sets
        // it back to VISIBLE.
        if (nativeAdView == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.iconView.setBackgroundColor(context.getColor(android.R.color.transparent))
        binding.tagText.setBackgroundColor(context.getColor(android.R.color.transparent))
        binding.bodyText.setBackgroundColor(context.getColor(android.R.color.transparent))
        binding.callToAction.setBackgroundResource(R.drawable.shape_red_btn_bg)

        (nativeAdView.icon != null).let {
            // An ad without an icon hides the icon view, leaving no empty slot. Any earlier
            // drawable stays set but unseen.
            binding.iconView.visibility = if (it) VISIBLE else GONE
        }
        nativeAdView.icon?.let {
            binding.iconView.setImageDrawable(it.drawable)
        }
        binding.adRoot.iconView = binding.iconView
        nativeAdView.headline?.let {
            binding.tagText.text = it
        }
        binding.adRoot.headlineView = binding.tagText
        nativeAdView.body?.let {
            binding.bodyText.text = it
        }
        binding.adRoot.bodyView = binding.bodyText
        nativeAdView.callToAction?.let {
            binding.callToAction.text = it
        }
        binding.adRoot.callToActionView = binding.callToAction
        // This must run after all four registrations so that adRoot binds the ad to these views.
        binding.adRoot.setNativeAd(nativeAdView)
    }
}
