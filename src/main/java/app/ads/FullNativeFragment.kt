/*
 * Shows a full-screen native ad inside a dialog fragment, chosen by the guide type. onCreateView
 * inflates the layout, checks that each expected child view exists and builds the binding.
 * onViewCreated then calls populateAd, which logs an event, requests an ad and fills the
 * NativeAdView with its assets. onDestroyView cancels the Lottie animation before the base class
 * tears the view down.
 */
package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.import__2
import androidx.constraintlayout.widget.ConstraintLayout
import app.ai.map.ClickListener
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.guide.GuideTypeEnum
import app.ads2.AdLoaderHolder
import app.pdf.io.AnalyticsHolder
import app.ui.flow.BaseDialogFragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.return__2
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class FullNativeFragment : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: import__2
    /**
     * Must be set before the view is created; null or any value other than FULL_NATIVE_1 or
     * FULL_NATIVE_2 leaves the ad views unfilled.
     */
    var guideType: GuideTypeEnum? = null


    fun populateAd() {
        (binding.finally__2 as ConstraintLayout).setOnClickListener(ClickListener(this, 3))
        guideType?.apply {
            // Each known guide type logs its own event and requests an ad with its own pair of
            // arguments; any other type yields null, and the ad block below is skipped.
            val ad: NativeAd? = if (guideType == GuideTypeEnum.FULL_NATIVE_1) {
                AnalyticsHolder.pdfFileCache.logEventName(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                AdLoaderHolder.nativeAdManager.getNativeAd(
                    return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                    return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                )
            } else if (guideType == GuideTypeEnum.FULL_NATIVE_2) {
                AnalyticsHolder.pdfFileCache.logEventName(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                AdLoaderHolder.nativeAdManager.getNativeAd(
                    return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                    return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                )
            } else {
                null
            }
            // Inside this block `this` is the NativeAd, so the headline, media, body,
            // call-to-action and icon assets are read from the ad.
            ad?.apply {
                (binding.package__3 as AppCompatImageView).setBackgroundColor(requireContext().getColor(android.R.color.transparent))
                (binding.abstract__3 as AppCompatTextView).setBackgroundColor(requireContext().getColor(android.R.color.transparent))
                (binding.extends__3 as AppCompatTextView).setBackgroundColor(requireContext().getColor(android.R.color.transparent))
                (binding.native__3 as AppCompatButton).setBackgroundResource(R.drawable.shape_red_btn_bg)

                // Each asset view is registered with the NativeAdView before setNativeAd is called
                // at the end.
                val nativeAdView = binding.catch__3 as NativeAdView
                nativeAdView.mediaView = binding.public__3 as MediaView
                nativeAdView.headlineView = binding.abstract__3 as AppCompatTextView
                nativeAdView.bodyView = binding.extends__3 as AppCompatTextView
                nativeAdView.callToActionView = binding.native__3 as AppCompatButton
                // clipToOutline makes the icon clip to the outline of its background.
                nativeAdView.iconView = (binding.package__3 as AppCompatImageView).apply {
                    clipToOutline = true
                }

                binding.apply {
                    (abstract__3 as AppCompatTextView).text = headline
                    (public__3 as MediaView).mediaContent = mediaContent
                    // A missing body or call to action is made INVISIBLE so its space is kept; a
                    // missing icon is made GONE, which collapses it.
                    if (body == null) {
                        (extends__3 as AppCompatTextView).visibility = View.INVISIBLE
                        (extends__3 as AppCompatTextView).text = ""
                    } else {
                        (extends__3 as AppCompatTextView).visibility = View.VISIBLE
                        (extends__3 as AppCompatTextView).text = body
                    }
                    if (callToAction == null) {
                        (native__3 as AppCompatButton).visibility = View.INVISIBLE
                        (native__3 as AppCompatButton).text = ""
                    } else {
                        (native__3 as AppCompatButton).visibility = View.VISIBLE
                        (native__3 as AppCompatButton).text = callToAction
                    }
                    if (icon == null) {
                        (package__3 as AppCompatImageView).visibility = View.GONE
                    } else {
                        (package__3 as AppCompatImageView).visibility = View.VISIBLE
                        (package__3 as AppCompatImageView).setImageDrawable(icon!!.drawable)
                    }
                }
                // Called only after every asset view has been assigned and filled.
                nativeAdView.setNativeAd(this)

                // Without media content the method returns here, and no video callbacks are
                // registered.
                val content = mediaContent ?: return
                val videoController = content.videoController
                if (videoController.hasVideoContent()) {
                    // The lifecycle listener is attached only when the media holds video.
                    videoController.setVideoLifecycleCallbacks(VideoLifecycleListener())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_full_native, container, false)
        // Looks up each child view in turn; the first missing one is reported by the exception below.
        var id = R.id.action
        val action = ViewBindings.findChildViewById<View>(inflate, id) as AppCompatButton?
        if (action != null) {
            id = R.id.ad_media
            val adMedia = ViewBindings.findChildViewById<View>(inflate, id) as MediaView?
            if (adMedia != null) {
                id = R.id.animate
                val animate = ViewBindings.findChildViewById<View>(inflate, id) as LottieAnimationView?
                if (animate != null) {
                    id = R.id.body
                    val body = ViewBindings.findChildViewById<View>(inflate, id) as AppCompatTextView?
                    if (body != null) {
                        id = R.id.continue_btn
                        // continue_btn and tag are only checked for presence; neither is passed
                        // into the binding.
                        if ((ViewBindings.findChildViewById<View>(inflate, id) as ImageView?) != null) {
                            id = R.id.continue_cl
                            val continueCl = ViewBindings.findChildViewById<View>(inflate, id) as ConstraintLayout?
                            if (continueCl != null) {
                                id = R.id.icon
                                val icon = ViewBindings.findChildViewById<View>(inflate, id) as AppCompatImageView?
                                if (icon != null) {
                                    // The root of fragment_full_native must be a NativeAdView, or
                                    // this cast throws ClassCastException.
                                    val root = inflate as NativeAdView
                                    id = R.id.tag
                                    if ((ViewBindings.findChildViewById<View>(inflate, id) as AppCompatTextView?) != null) {
                                        id = R.id.title
                                        val title = ViewBindings.findChildViewById<View>(inflate, id) as AppCompatTextView?
                                        if (title != null) {
                                            // root is passed twice, once as the root view and once
                                            // in a view slot.
                                            binding = import__2(root, action, adMedia, animate, body, continueCl, icon, root, title)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is updated before each lookup, so it names the first missing view. For example, if
        // icon is absent, id is R.id.icon.
        val resourceName = inflate.resources.getResourceName(id)
        // The exception message is the string returned by return__2.instanceof__3, followed by the
        // resource name.
        throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDestroyView() {
        (binding.return__3 as LottieAnimationView).cancelAnimation()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // populateAd runs here because it needs both the binding and an attached context from
        // requireContext.
        populateAd()
    }
}
