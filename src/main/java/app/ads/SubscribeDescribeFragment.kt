/*
 * Shows a dialog page with a close view and a learn-more view. onCreateView inflates the layout
 * and confirms that seven child views exist, throwing a NullPointerException that names the first
 * missing id. It then keeps the root and two of those views in binding. onViewCreated logs an
 * analytics event and attaches NavigationClickListener to those two views with step ids 0 and 1,
 * so it depends on binding already being assigned.
 */
package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pdf.io.AnalyticsHolder
import app.pdf.miraclescan.R
import app.ui.flow.BaseDialogFragment
import com.bumptech.glide.return__2
import l4.CoroutineHost
import androidx.viewbinding.ViewBindings

class SubscribeDescribeFragment : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView from the root, the close view and the learn-more view. Reading
     * it earlier throws because it is lateinit.
     */
    lateinit var binding: CoroutineHost

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_subscribe_describe, container, false)
        val callbackID = R.id.close
        // Ids are checked one at a time, outermost first, so only the first missing id is
        // reported. A view of the wrong type fails at the cast instead.
        val callbackView = ViewBindings.findChildViewById<View>(view, callbackID) as AppCompatTextView?
        return if (callbackView != null) {
            val contentID = R.id.content
            val contentView = ViewBindings.findChildViewById<View>(view, contentID) as AppCompatTextView?
            if (contentView != null) {
                val contentLayoutID = R.id.content_cl
                val contentLayout = ViewBindings.findChildViewById<View>(view, contentLayoutID) as ConstraintLayout?
                if (contentLayout != null) {
                    val learnMoreID = R.id.learn_more
                    val learnMoreView = ViewBindings.findChildViewById<View>(view, learnMoreID) as AppCompatTextView?
                    if (learnMoreView != null) {
                        val secondTitleID = R.id.second_title
                        val secondTitleView = ViewBindings.findChildViewById<View>(view, secondTitleID) as AppCompatTextView?
                        if (secondTitleView != null) {
                            val titleID = R.id.title
                            val titleView = ViewBindings.findChildViewById<View>(view, titleID) as AppCompatTextView?
                            if (titleView != null) {
                                val topImageID = R.id.top_img_iv
                                val topImageView = ViewBindings.findChildViewById<View>(view, topImageID) as AppCompatImageView?
                                if (topImageView != null) {
                                    // Only the root, callbackView and learnMoreView go into the
                                    // binding. The other five views are looked up only so that
                                    // construction fails if the layout lacks them. The root must
                                    // be a ConstraintLayout, or the cast throws
                                    // ClassCastException.
                                    binding = CoroutineHost(view as ConstraintLayout, callbackView, learnMoreView, 14)
                                    view
                                }else{
                                    // This failure path is shared by every lookup: the resource
                                    // name of the missing id is appended to the message from
                                    // return__2.instanceof__3.
                                    val location = view.resources.getResourceName(topImageID)
                                    throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                                }
                            }else{
                                val location = view.resources.getResourceName(titleID)
                                throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                            }
                        }else{
                            val location = view.resources.getResourceName(secondTitleID)
                            throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                        }
                    }else{
                        val location = view.resources.getResourceName(learnMoreID)
                        throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                    }
                }else{
                    val location = view.resources.getResourceName(contentLayoutID)
                    throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
                }
            }else{
                val location = view.resources.getResourceName(contentID)
                throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
            }
        } else {
            val location = view.resources.getResourceName(callbackID)
            throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf())+location)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is logged every time the view is created, so recreating the view, for example
        // after a configuration change, logs it again. The casts that follow throw if
        // binding.close or binding.learnMore is not an AppCompatTextView.
        AnalyticsHolder.pdfFileCache.logEventName(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        (binding.close as AppCompatTextView).setOnClickListener(NavigationClickListener(this, 0))
        (binding.learnMore as AppCompatTextView).setOnClickListener(NavigationClickListener(this, 1))
    }
}
