package appopen

import com.bumptech.glide.return__2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.xphotokit.scanner.mhelper.MHelper
import java.util.Date

class AdLoadCallback(val appOpenManager: AppOpenManager) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        // Called when an app open ad has loaded.
        MHelper.doWriteStamp(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), ad)
        appOpenManager.appOpenAd = ad
        appOpenManager.isLoadingAd = false
        appOpenManager.loadTime = Date().time
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Called when an app open ad has failed to load.
        appOpenManager.isLoadingAd = false
    }
}
