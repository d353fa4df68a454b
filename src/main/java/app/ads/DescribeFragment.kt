/*
 * Shows one page of a step-by-step guide in a dialog fragment, with a native ad slot on the second
 * page. onCreateView inflates the layout, checks that each of ten child views exists and stores
 * them with the root in binding. onViewCreated then calls refreshContent, which reads guideType to
 * choose the picture, texts, page indicators and analytics event, and attaches GuideClickListener
 * to both buttons. guideType must be set before the view is created for any page content to
 * appear. binding is unset until onCreateView runs, so refreshContent must not be called before
 * that.
 */
package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads2.AdLoaderHolder
import app.pdf.io.AnalyticsHolder
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ads.native_ad.GuideNativeAdView
import app.pdf.miraclescan.ui.guide.GuideTypeEnum
import app.ui.binding.NativeAdLayoutBinding
import app.ui.flow.BaseDialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.return__2
import androidx.viewbinding.ViewBindings

class DescribeFragment : BaseDialogFragment() {
    
    /**
     * Assigned only in onCreateView, so reading it earlier throws because it is lateinit. It holds
     * the root ConstraintLayout plus the ten child views, passed in the order they are looked up
     * below.
     */
    lateinit var binding: NativeAdLayoutBinding
    /**
     * Selects which guide page refreshContent draws. When it is null, refreshContent does nothing,
     * not even attach click listeners, and only DESCRIBE_1 and DESCRIBE_2 change the page content.
     */
    var guideType: GuideTypeEnum? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to container (false), because the fragment
        // adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_describe, container, false)
        val callListViewID = R.id.ad_view
        // The lookups are nested so that the binding is built only when every view exists.
        // findChildViewById yields null for an absent id, and the cast to a nullable type throws
        // ClassCastException if the view exists but has another type.
        val callListView = ViewBindings.findChildViewById<View>(view, callListViewID) as GuideNativeAdView?
        return if (callListView != null) {
            val makeImageViewID = R.id.animate
            val makeImageView = ViewBindings.findChildViewById<View>(view, makeImageViewID) as LottieAnimationView?
            if (makeImageView != null) {
                val goToNextPageID = R.id.content_tv
                val goToNextPageView = ViewBindings.findChildViewById<View>(view, goToNextPageID) as AppCompatTextView?
                if (goToNextPageView != null) {
                    val getPogPageID = R.id.continue_iv
                    val getPogPageView = ViewBindings.findChildViewById<View>(view, getPogPageID) as AppCompatButton?
                    if (getPogPageView != null) {
                        val loadConfigID = R.id.image_iv
                        val loadConfigView = ViewBindings.findChildViewById<View>(view, loadConfigID) as AppCompatImageView?
                        if (loadConfigView != null) {
                            val page1ID = R.id.point_1
                            val page1View = ViewBindings.findChildViewById<View>(view, page1ID) as AppCompatImageView?
                            if (page1View != null) {
                                val page2ID = R.id.point_2
                                val page2View = ViewBindings.findChildViewById<View>(view, page2ID) as AppCompatImageView?
                                if (page2View != null) {
                                    val page3ID = R.id.point_3
                                    val page3View = ViewBindings.findChildViewById<View>(view, page3ID) as AppCompatImageView?
                                    if (page3View != null) {
                                        val startID = R.id.start_tv
                                        val startView = ViewBindings.findChildViewById<View>(view, startID) as AppCompatButton?
                                        if (startView != null) {
                                            val descID = R.id.title_tv
                                            val descView = ViewBindings.findChildViewById<View>(view, descID) as AppCompatTextView?
                                            if (descView != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top element must be one. The argument
                                                // order decides which binding field refers to which
                                                // view.
                                                binding = NativeAdLayoutBinding(view as ConstraintLayout, callListView, makeImageView, goToNextPageView, getPogPageView, loadConfigView, page1View, page2View, page3View, startView, descView)
                                                view
                                            }else{
                                                // This branch is reached when an id is absent from
                                                // the inflated layout. The resource name of that id,
                                                // in package:type/entry form, is appended to the
                                                // message so the exception names the missing view.
                                                val location = view.resources.getResourceName(descID)
                                                throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                                            }
                                        }else{
                                            val location = view.resources.getResourceName(startID)
                                            throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                                        }
                                    }else{
                                        val location = view.resources.getResourceName(page3ID)
                                        throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                                    }
                                }else{
                                    val location = view.resources.getResourceName(page2ID)
                                    throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                                }
                            }else{
                                val location = view.resources.getResourceName(page1ID)
                                throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                            }
                        }else{
                            val location = view.resources.getResourceName(loadConfigID)
                            throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                        }
                    }else{
                        val location = view.resources.getResourceName(getPogPageID)
                        throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                    }
                }else{
                    val location = view.resources.getResourceName(goToNextPageID)
                    throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                }
            }else{
                val location = view.resources.getResourceName(makeImageViewID)
                throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
            }
        } else {
            // This is the same failure path as the inner branches, here for the outermost lookup
            // of R.id.ad_view.
            val location = view.resources.getResourceName(callListViewID)
            throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content is filled here rather than in onCreateView, so binding is already assigned when
        // refreshContent reads it.
        refreshContent()
    }

    /**
     * It can be called again after guideType changes to redraw the page. Each call replaces the
     * click listeners on both buttons.
     */
    fun refreshContent() {
        guideType?.let { guideType ->
            when(guideType) {
                // On the first page, starsView gets the selected dot shape and mediaView and
                // storeView get the default shape, so exactly one indicator is highlighted.
                GuideTypeEnum.DESCRIBE_1 -> {
                    // An analytics event is logged every time this page is drawn, so calling
                    // refreshContent twice logs it twice.
                    AnalyticsHolder.pdfFileCache.logEventName(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    binding.iconView.setImageResource(R.drawable.icon_describe_1)
                    binding.starsView.setImageResource(R.drawable.shape_red_point_state_selected)
                    binding.mediaView.setImageResource(R.drawable.shape_red_point_state_default)
                    binding.storeView.setImageResource(R.drawable.shape_red_point_state_default)
                    binding.advertiserText.setText(R.string.describe_title_1)
                    binding.headline.setText(R.string.describe_content_1)
                    // On both handled pages primaryButton is shown and secondaryButton is set to
                    // GONE.
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.secondaryButton.visibility = View.GONE
                }
                GuideTypeEnum.DESCRIBE_2 -> {
                    AnalyticsHolder.pdfFileCache.logEventName(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    binding.iconView.setImageResource(R.drawable.icon_describe_2)
                    binding.starsView.setImageResource(R.drawable.shape_red_point_state_default)
                    // On the second page the selected dot moves to mediaView, while starsView and
                    // storeView go back to the default shape.
                    binding.mediaView.setImageResource(R.drawable.shape_red_point_state_selected)
                    binding.storeView.setImageResource(R.drawable.shape_red_point_state_default)
                    binding.advertiserText.setText(R.string.describe_title_2)
                    binding.headline.setText(R.string.describe_content_2)
                    binding.primaryButton.visibility = View.VISIBLE
                    binding.secondaryButton.visibility = View.GONE
                    
                    // The slot is reset to visible on every refresh, so a slot hidden by an
                    // earlier refresh that found no ad shows again once an ad is available.
                    binding.adView.visibility = View.VISIBLE
                    // Hide the ad slot (keeping its space) when no native ad is available
                    AdLoaderHolder.nativeAdManager.getNativeAd(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), return__2.instanceof__3(byteArrayOf(), byteArrayOf()))?.let {
                        // A non-null ad from getNativeAd is handed to the GuideNativeAdView slot.
                        binding.adView.setNativeAd(it)
                    } ?: binding.adView.setVisibility(View.INVISIBLE)
                }
                else -> {}
            }
            // Listeners are attached for every non-null guideType, including types the when leaves
            // untouched. Step ids 0 and 1 are passed to GuideClickListener.
            binding.primaryButton.setOnClickListener(GuideClickListener(this, 0))
            binding.secondaryButton.setOnClickListener(GuideClickListener(this, 1))
        }
    }

    override fun onDestroyView() {
        // The Lottie animation is cancelled before super.onDestroyView, so it stops before the
        // fragment releases its view.
        binding.animation.cancelAnimation()
        super.onDestroyView()
    }
}
