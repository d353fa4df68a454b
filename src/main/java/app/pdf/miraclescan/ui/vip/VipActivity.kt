/*
 * Shows the VIP screen. onCreate inflates the layout and checks that fourteen child ids are
 * present, keeping the root and seven of those views in a binding. It then styles the system bars
 * and wires the close and repurchase views to this activity's onClick. onClick either finishes the
 * screen or swaps it for MyPaywallActivity. Further setup is passed to runWhenAppReady last of
 * all.
 */
package app.pdf.miraclescan.ui.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseActivity
import bindings.ActivitySearchBinding
import com.bumptech.glide.return__2
import com.gyf.immersionbar.ImmersionBar
import app.ai.map.LambdaDispatcher

class VipActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val initialValue = 0

        /**
         * Starts the screen from any Context with an empty Intent, so the screen reads no extras.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before any click listener is set, so onClick can compare against its
     * views.
     */
    lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_vip, null, false)
        // Resolve every required child view; the id of the first missing one ends up in the exception.
        var id = R.id.bottom_describe
        // This is a plain cast, so an inflated root of any other type throws ClassCastException
        // here rather than reaching the null check.
        val root = view as ConstraintLayout?
        binding = run bind@{
            // Views cast and compared to null without being kept are only checked for presence;
            // the binding never holds them.
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@bind null
            id = R.id.bottom_line
            val bottomLine = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.bottom_title
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@bind null
            id = R.id.btn_line
            val btnLine = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.close
            val close = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: return@bind null
            id = R.id.describe
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@bind null
            id = R.id.img
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? == null) return@bind null
            id = R.id.line
            val line = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.privacy_policy
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@bind null
            id = R.id.repurchase
            val repurchase = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@bind null
            id = R.id.status_bar
            val statusBar = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.terms
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@bind null
            id = R.id.title
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@bind null
            id = R.id.valid
            val valid = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@bind null
            // Built only after all fourteen lookups succeed; root!! holds because inflate returns
            // the view the cast above already checked.
            ActivitySearchBinding(root!!, bottomLine, btnLine, close, line, repurchase, statusBar, valid)
        } ?: throw NullPointerException(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id)
        )
        // Runs only after the binding exists, so a layout with a missing view throws before any
        // content is shown.
        setContentView(root)

        // The calls below only configure the bar; nothing is applied until init(), so init() has
        // to stay last.
        val immersionBar = ImmersionBar.with(this, false)
        // Passes the status_bar view to ImmersionBar as the status bar placeholder, alongside a
        // transparent bar with dark icons.
        immersionBar.statusBarView(findViewById<View>(R.id.status_bar))
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(R.color.color_vip_bottom_bg)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()

        binding.apply {
            (this.close as AppCompatImageView).setOnClickListener(this@VipActivity)
            (this.repurchase as AppCompatTextView).setOnClickListener(this@VipActivity)
        }

        // Comes after the binding and listeners are set, so that work can rely on both.
        runWhenAppReady(LambdaDispatcher(this, 19))
    }

    /**
     * Matches by view identity against the binding's fields; clicks from any other view do
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.close -> finish()

            binding.repurchase -> {
                val intent = Intent()
                intent.setClass(this, MyPaywallActivity::class.java)
                startActivityForResult(intent, 0)
                // Finishing right after the launch removes the VIP screen, so leaving the paywall
                // does not return here.
                finish()
            }
        }
    }
}
