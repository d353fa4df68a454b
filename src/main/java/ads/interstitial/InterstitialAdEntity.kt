/*
 * Mutable state of one ad slot: the ad once loaded, its creation or load time in ms, and whether a
 * load is in flight.
 */
package ads.interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

data class InterstitialAdEntity(
    var adId: String,
    var interstitialAd: InterstitialAd?,
    var date: Long,
    var isLoading: Boolean
)
