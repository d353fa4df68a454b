/*
 * Keeps one interstitial entry per ad unit id in memory and shows it under spacing and age limits.
 * preload registers a loading entry before calling InterstitialAd.load, and AdLoadCallback later
 * fills or removes that entry. showAd takes the entry out of the map whether or not it shows it,
 * so a loaded ad is shown at most once. A stored MMKV boolean, when true, turns preload into a
 * no-op and makes showAd just call onComplete.
 */
package ads.interstitial

import android.app.Activity
import android.content.Context
import app.pdf.miraclescan.MyApplication
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tencent.mmkv.MMKV
import java.util.Date

class InterstitialAdCache {

    /**
     * Keyed by ad unit id and shared with AdLoadCallback, which removes entries whose load failed.
     */
    val cache = hashMapOf<String, InterstitialAdEntity>()
    /**
     * Written by FullScreenCallback: the time on dismissal, or 0 when an ad fails to show.
     */
    var lastDismissTime = 0L

    fun isLoaded(adId: String): Boolean = cache[adId]?.interstitialAd != null

    fun preload(context: Context, adId: String) {
        if(MMKV.defaultMMKV().decodeBool(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) return
        cache[adId]?.let { entity ->
            if (entity.isLoading) return
            // An entry younger than one hour is kept. For example, with date 0, a preload at
            // 1800000 returns, while one at 3700000 replaces the entry.
            if (Date().time - entity.date < 3600000) return
            cache.remove(adId)
        }
        // The entry is stored before loading so that a second preload during the load returns at
        // the isLoading check.
        val entity = InterstitialAdEntity(adId,null,System.currentTimeMillis(),isLoading = true)
        cache[adId] = entity
        InterstitialAd.load(context, adId,
            AdManagerAdRequest.Builder().build(),
            AdLoadCallback(this@InterstitialAdCache, adId, entity))
    }

    fun showAd(activity: Activity, adId: String, onComplete: () -> Unit) {
        if(MMKV.defaultMMKV().decodeBool(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) { onComplete(); return }
        val now = System.currentTimeMillis()
        // Both gaps must be at least 15000 ms. A dismissal at 100000 and a call at 110000 give
        // 10000, so the call is skipped.
        val safeForFresh  = now - lastDismissTime >= 15000L
        val safeForCached = now - (activity.application as MyApplication).configHelper.loadTimestamp >= 15000L
        if (!safeForFresh || !safeForCached) { onComplete(); return }
        // Removed before the checks, so an empty, still-loading or expired entry is dropped too,
        // and the next preload starts fresh.
        val entity = cache.remove(adId)
        val ad = entity?.interstitialAd
        if (entity == null || ad == null || Date().time - entity.date >= 3600000) {
            onComplete()
            return
        }
        ad.fullScreenContentCallback = FullScreenCallback(this, onComplete, 0)
        ad.show(activity)
    }
}
