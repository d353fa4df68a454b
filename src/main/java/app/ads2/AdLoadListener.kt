package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * @param purpose 0 = load and notify the listeners, anything else = preload only
 */
class AdLoadListener(
    val adUnitId: String,
    val purpose: Int
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        when (purpose) {
            0 -> {
                // Failed to load for display - notify the listeners with no ad.
                NativeAdManager.notifyAdLoaded(adUnitId, null)
            }
            else -> {
                // Failed to preload - reset the loading state so a later call can try again.
                AdLoaderHolder.loadingStates[adUnitId] = false
            }
        }
    }
}
