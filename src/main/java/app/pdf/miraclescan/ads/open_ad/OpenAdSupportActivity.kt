/*
 * Hosts an app-open ad shown through the helper from getHelper(): onCreate sets the layout and
 * then finishes with RESULT_OK, stays open unchanged, or shows the loaded ad. When no ad is
 * available it starts a load for a later launch and finishes at once. Setting isShowingAd before
 * show() makes any later launch return early without a second show.
 */
package app.pdf.miraclescan.ads.open_ad

import android.os.Bundle
import app.pdf.miraclescan.databinding.ActivityOpenAdSupportBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import appopen.ActivityHolder
import appopen.FullScreenCallback
import com.bumptech.glide.return__2
import com.tencent.mmkv.MMKV

class OpenAdSupportActivity : BaseThemeActivity() {

        public override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(
                ActivityOpenAdSupportBinding.inflate(layoutInflater).root
            )

            val appOpenAdManager = getHelper()
            val holder = ActivityHolder(this, 0)
            // A true value stored in default MMKV under this key ends the activity with RESULT_OK
            // before any ad state is checked.
            if (MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) {
                setResult(RESULT_OK)
                finish()
                return
            }
            // An ad is already on screen: leave this activity as it is
            if (appOpenAdManager.isShowingAd) {
                return
            }
            if (!appOpenAdManager.isAdAvailable()) {
                appOpenAdManager.loadAd(this)
                setResult(RESULT_OK)
                finish()
                return
            }

            // The FullScreenCallback, holding the helper, this activity and an ActivityHolder, is
            // attached before show() so the ad's full-screen events reach it.
            appOpenAdManager.apply {
                appOpenAd?.fullScreenContentCallback =
                    FullScreenCallback(appOpenAdManager, this@OpenAdSupportActivity, holder)
            }
            appOpenAdManager.apply {
                this.isShowingAd = true
                appOpenAd?.show(this@OpenAdSupportActivity)
            }
        }

        companion object {
            const val DEFAULT_CODE = 0
        }
    }
