package app.pdf.miraclescan.ui.vip

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseActivity
import bindings.ActivitySearchBinding
import com.bumptech.glide.return__2
import com.gyf.immersionbar.ImmersionBar
import app.ai.map.LambdaDispatcher
import views.ViewFinder

class VipActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val initialValue = 0
    }

    lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_vip, null, false)
        // Resolve every required child view; the id of the first missing one ends up in the exception.
        var id = R.id.bottom_describe
        val root = view as ConstraintLayout?
        binding = run bind@{
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@bind null
            id = R.id.bottom_line
            val bottomLine = ViewFinder.findChildViewById(id, view) ?: return@bind null
            id = R.id.bottom_title
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@bind null
            id = R.id.btn_line
            val btnLine = ViewFinder.findChildViewById(id, view) ?: return@bind null
            id = R.id.close
            val close = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@bind null
            id = R.id.describe
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@bind null
            id = R.id.img
            if (ViewFinder.findChildViewById(id, view) as AppCompatImageView? == null) return@bind null
            id = R.id.line
            val line = ViewFinder.findChildViewById(id, view) ?: return@bind null
            id = R.id.privacy_policy
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@bind null
            id = R.id.repurchase
            val repurchase = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@bind null
            id = R.id.status_bar
            val statusBar = ViewFinder.findChildViewById(id, view) ?: return@bind null
            id = R.id.terms
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@bind null
            id = R.id.title
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@bind null
            id = R.id.valid
            val valid = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@bind null
            ActivitySearchBinding(root!!, bottomLine, btnLine, close, line, repurchase, statusBar, valid)
        } ?: throw NullPointerException(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id)
        )
        setContentView(root)

        val immersionBar = ImmersionBar.with(this, false)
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

        runWhenAppReady(LambdaDispatcher(this, 19))
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.close -> finish()

            binding.repurchase -> {
                val intent = Intent()
                intent.setClass(this, MyPaywallActivity::class.java)
                startActivityForResult(intent, 0)
                finish()
            }
        }
    }
}
