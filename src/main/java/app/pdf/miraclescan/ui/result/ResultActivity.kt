/*
 * Shows the outcome of a PDF job, with buttons to view the file or go home, each behind an ad.
 * start packs the pdf id and the free-message flag into the intent, and onCreate reads them
 * lazily. onCreate also colours the bars, fills the free-use card from a count kept in MMKV,
 * preloads the ad and records the pdf as recent. onClick sends each of the three tappable views to
 * its action.
 */
package app.pdf.miraclescan.ui.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseActivity
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import app.pdf.recent.RecentViewModel
import com.bumptech.glide.return__2
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import sharedbinding.AskAiSelectImagesBinding

class ResultActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: AskAiSelectImagesBinding

    /**
     * A missing extra gives 0L, and that value is passed on as it is to addRecent and return__2.r.
     */
    private val pdfId by lazy { intent.getLongExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0L) }
    /**
     * Defaults to true, so the free-use card is considered unless the caller turns it off.
     */
    private val showFreeMessage by lazy { intent.getBooleanExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), true) }
    private val bannerAd = return__2.instanceof__3(byteArrayOf(), byteArrayOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AskAiSelectImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each setting only takes effect once init() is called at the end.
        val bar = ImmersionBar.with(this, false)
        bar.statusBarView(binding.statusBar)
        bar.statusBarColor(R.color.color_main_red)
        bar.statusBarDarkFont(false)
        bar.navigationBarColor(R.color.color_main_red)
        bar.navigationBarDarkIcon(false)
        bar.init()

        binding.viewFile.setOnClickListener(this)
        binding.home.setOnClickListener(this)

        if (showFreeMessage) {
            // A missing key gives 0, which shows the card with no step selected. For example, a
            // count of 2 selects steps 1 and 2, and a count of 4 hides the card.
            val count = MMKV.defaultMMKV().decodeInt(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 0)
            // The free-use message with its three progress steps is only shown up to a count of 3
            binding.freeMessage.root.visibility = if (count <= 3) View.VISIBLE else View.GONE
            if (count <= 3) {
                // Puts the count into the free_message string through String.format.
                binding.freeMessage.describe.text = String.format(getString(R.string.free_message), count.toString())
                binding.freeMessage.close.setOnClickListener(this)
                binding.freeMessage.progress1.isSelected = count >= 1
                binding.freeMessage.progress2.isSelected = count >= 2
                binding.freeMessage.progress3.isSelected = count >= 3
                binding.freeMessage.upgrade.setOnClickListener {
                    startActivity(Intent(this, MyPaywallActivity::class.java))
                }
            }
        }

        store.preload(this, bannerAd)

        // Tied to lifecycleScope, so the recent entry is not written if the activity is destroyed
        // first.
        lifecycleScope.launch {
            ViewModelProvider(this@ResultActivity)[RecentViewModel::class.java].addRecent(this@ResultActivity, pdfId)
        }
    }

    companion object {
        /** Opens the result of a finished PDF job; [showFree] shows the free-use counter. */
        @JvmStatic
        fun start(activity: Activity, pdfId: Long, showFree: Boolean) {
            val intent = Intent(activity, ResultActivity::class.java)
            intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), pdfId)
            intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), showFree)
            activity.startActivity(intent)
        }
    }

    /**
     * Back finishes straight away without an ad, unlike the home button.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onClick(v: View?) {
        if (v == binding.viewFile) {
            // Opening the file and finishing both wait for the ad callback.
            store.showAd(this, bannerAd) {
                return__2.r(this, pdfId)
                finish()
            }
        } else if (v == binding.home) {
            store.showAd(this, bannerAd) {
                finish()
            }
        } else if (v == binding.freeMessage.close) {
            // Only hides the card; the stored count is unchanged, so the card appears again next
            // time.
            binding.freeMessage.root.visibility = View.GONE
        }
    }
}
