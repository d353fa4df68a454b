package appopen

import android.app.Activity
import app.pdf.miraclescan.ads.open_ad.OpenAdSupportActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenCallback(
    val appOpenManager: AppOpenManager,
    val application: OpenAdSupportActivity,
    val currentActivity: ActivityHolder
) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Called when AdActivity has closed and it's time to clean up app open ad
        // resources.
        // Set the reference to null so isAdAvailable returns false.
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false

        // Load the next app open ad.
        appOpenManager.loadAd(application)

        // Set the result on the held activity and finish it
        val activity: Activity = currentActivity.application as OpenAdSupportActivity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when an app open ad shows fails to show full-screen content.
        // Appropriately nullify the app open ad to avoid invalid state errors when trying
        // to show it again in future, and attempt to reload it.
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        appOpenManager.loadAd(application)

        // Set the result on the held activity and finish it
        val activity: Activity = currentActivity.application as OpenAdSupportActivity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onAdShowedFullScreenContent() {
    }
}
