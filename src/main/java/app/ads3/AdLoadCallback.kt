/*
 * Turns a rewarded-ad load result into one callback. A loaded ad is first passed with its unit id
 * to MHelper.doWriteStamp and then to onResult. A failure passes null instead.
 */
package app.ads3

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.xphotokit.scanner.mhelper.MHelper

class AdLoadCallback(
    @JvmField val onResult: (RewardedAd?) -> Any?,
    @JvmField val adUnitId: String
) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        MHelper.doWriteStamp(adUnitId,ad)
        onResult(ad)
    }
    override fun onAdFailedToLoad(error: LoadAdError) {
        onResult(null)
    }
}
