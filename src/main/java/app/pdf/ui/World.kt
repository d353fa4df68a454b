/*
 * Shows the settings screen. It inflates the layout, binds its child views into a
 * FragmentSettingsBinding, and sets this fragment as the click listener for the language, privacy
 * policy, terms and feedback rows. onCreateView must run before onViewCreated, because the
 * lateinit binding is assigned only there and the other methods read it. Clicks open the language
 * screen, open URLs through ShareHelper, or hand off to the feedback intent builder. Resumes call
 * a LambdaDispatcher on the activity, at most once per three seconds.
 */
package app.pdf.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.language.LanguageActivity
import com.bumptech.glide.return__2
import kotlin.math.abs
import androidx.viewbinding.ViewBindings
import app.ai.map.LambdaDispatcher
import app.pdf.io.ShareHelper
import app.pdf.miraclescan.databinding.FragmentSettingsBinding

class World : SelectionBaseFragment(), View.OnClickListener {

    /**
     * Each VipViewFactory is passed to lazy as its initializer, so its result is built only on the
     * first read of value.
     */
    val primaryLazy = lazy(VipViewFactory(this, 0))
    val secondaryLazy = lazy(VipViewFactory(this, 1))

    lateinit var binding: FragmentSettingsBinding

    /**
     * Wall-clock millis of the last resume that ran the dispatcher; starting at 0 lets the first
     * resume pass the throttle.
     */
    var lastResumeTime = 0L

    override fun refreshSelection() {
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the bound rows; a null or any other view
        // falls through and nothing happens.
        when (v) {
            binding.language -> {
                LanguageActivity.start(requireContext(), false)
            }
            binding.privacyPolicy -> {
                ShareHelper.openUrl(requireActivity(), return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            }
            binding.term -> {
                ShareHelper.openUrl(requireActivity(), return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
            }
            binding.feedback -> {
                requireActivity().getFeedbackText(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), "")
            }
        }
    }

    // Launches the feedback intent with the device and app version appended to the text
    private fun FragmentActivity.getFeedbackText(subject: String, feedbackText: String) {
        // Returns without launching anything when feedbackText is empty or only whitespace.
        if (feedbackText.isNotBlank()) {
            // Each appended detail starts with a newline, so model, SDK level and app version sit
            // on separate lines after the user's text.
            val builder = StringBuilder(feedbackText)
                .append(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                .append("\n MODEL:" + Build.MODEL)
                .append("\n ANDROID_SDK_INT:" + Build.VERSION.SDK_INT)
                .append("\n VERSION:" + ShareHelper.getVersionName(this))
            // setSkipActivity is reached only if startActivity returns normally; an
            // ActivityNotFoundException skips it and is swallowed, so with no handler nothing
            // visible happens.
            try {
                startActivity(Intent(return__2.instanceof__3(byteArrayOf(), byteArrayOf())).apply {
                    data = Uri.parse(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
                    putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), arrayOf<String>())
                    // The subject extra is the version name directly followed by subject, with no
                    // separator.
                    putExtra(
                        return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                        "" + ShareHelper.getVersionName(this@getFeedbackText) + subject
                    )
                    putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), builder.toString())
                })
                (applicationContext as MyApplication).activityCallbacks.setSkipActivity(this)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        // Bind every required child; the last id tried names the missing view on failure
        var missingId = R.id.feedback
        val feedback = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
        if (feedback != null) {
            missingId = R.id.language
            val language = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
            if (language != null) {
                missingId = R.id.privacy_policy
                val privacyPolicy = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                if (privacyPolicy != null) {
                    missingId = R.id.term
                    val term = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                    if (term != null) {
                        missingId = R.id.title_bar
                        // title_bar and version are only checked for presence; neither is kept in
                        // the binding.
                        if ((ViewBindings.findChildViewById<View>(view, missingId) as ConstraintLayout?) != null) {
                            missingId = R.id.version
                            if ((ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?) != null) {
                                missingId = R.id.version_describe
                                val versionDescribe = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                                if (versionDescribe != null) {
                                    missingId = R.id.vip_fl
                                    val vipFl = ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout?
                                    if (vipFl != null) {
                                        val root = view as ConstraintLayout
                                        // Assigned here so that onViewCreated and onClick can read
                                        // the lateinit binding.
                                        binding = FragmentSettingsBinding(
                                            root, feedback, language, privacyPolicy, term,
                                            versionDescribe, vipFl
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId still holds that view's id, so a
        // missing term row puts the term resource name at the end of the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Refresh at most once every three seconds
        if (abs(System.currentTimeMillis() - lastResumeTime) <= 3_000) {
            // abs also treats a clock moved back by up to three seconds as a recent resume.
            return
        }
        // Updated only when the call runs, so skipped resumes don't extend the window: runs at
        // 10,000 ms, skips 12,500, runs again at 13,100.
        lastResumeTime = System.currentTimeMillis()
        // withActivity gets a block that builds LambdaDispatcher(this, 3) and invokes it with the
        // supplied value.
        withActivity { LambdaDispatcher(this, 3)(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.language.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.term.setOnClickListener(this)
        binding.feedback.setOnClickListener(this)
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // versionName can be null, and then the version text is left empty.
        binding.versionDescribe.text = versionName ?: ""
    }
}
