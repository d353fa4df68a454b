/*
 * Receives the result of one interstitial load started by InterstitialAdCache.preload: a failure
 * drops the pending map entry, and a success fills that same entry object in place.
 */
package ads.interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.xphotokit.scanner.mhelper.MHelper

class AdLoadCallback(
    val cache: InterstitialAdCache,
    val adId: String,
    val entryRef: InterstitialAdEntity
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Removing by key means the next preload finds no entry and starts a new load.
        cache.cache.remove(adId)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        MHelper.doWriteStamp(adId,ad)
        entryRef.interstitialAd = ad
        entryRef.isLoading = false
        entryRef.date = System.currentTimeMillis()
    }
}
