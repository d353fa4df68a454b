package app.ads2

import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The native-ad state shared by the screens: the listeners, the preloaded ads and the loads under way. */
class AdLoaderHolder {
    companion object {
        /** The screens waiting for a requested ad. */
        val listeners = CopyOnWriteArrayList<NativeAdListener>()

        /** Preloaded ads by placement id, taken out by [NativeAdManager.getNativeAd]. */
        val nativeAds = ConcurrentHashMap<String, NativeAd>()

        /** Placements whose ad is loading. */
        val loadingStates = ConcurrentHashMap<String, Boolean>()

        val nativeAdManager = NativeAdManager

        val instance = NativeAdManager

        fun hasNativeAd(adUnitId: String, placementId: String): Boolean =
            NativeAdManager.hasNativeAd(adUnitId, placementId)
    }
}
