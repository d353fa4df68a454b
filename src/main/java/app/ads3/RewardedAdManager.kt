/*
 * Loads and shows rewarded ads, each behind a stored boolean flag that, when set, skips the ad and
 * goes straight to the caller's fallback. load is static and receives its result through
 * AdLoadCallback. showAd is an instance method: it installs a FullScreenCallback built from this
 * manager and onClosed, then shows the ad with onRewardEarned wrapped in a RewardListener.
 */
package app.ads3

import android.app.Activity
import ads.interstitial.FullScreenCallback
import ads.reward.RewardListener
import com.bumptech.glide.return__2
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.tencent.mmkv.MMKV

class RewardedAdManager {
    companion object {
        @JvmStatic
        fun load(activity: Activity,adUnitId: String, onResult: (RewardedAd?) -> Any?) {
            // A stored flag turns loading off and reports no ad
            if (MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) {
                // On this path onResult runs synchronously, before any request is made; otherwise
                // the result arrives later through AdLoadCallback.
                onResult(null)
                return
            }
            RewardedAd.load(
                activity,
                adUnitId,
                AdManagerAdRequest.Builder().build(),
                AdLoadCallback(onResult, adUnitId)
            )
        }
    }
    @JvmField
    var loadTimestamp: Long = 0

    fun showAd(activity: Activity, ad: RewardedAd, onRewardEarned: () -> Unit, onClosed: () -> Unit) {
        // A stored flag turns showing off and closes right away
        if (MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) {
            onClosed()
            return
        }
        // The content callback is set before show, so it is in place for the full-screen events of
        // this showing.
        ad.fullScreenContentCallback = FullScreenCallback(this, onClosed, 1)

        ad.show(activity, RewardListener(onRewardEarned))
    }
}
