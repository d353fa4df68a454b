package app.ads2

import com.google.android.gms.ads.nativead.NativeAd

/** Told by [NativeAdManager] when a requested native ad has loaded (or, with null, failed to load). */
interface NativeAdListener {
    fun onNativeAdLoaded(adUnitId: String, nativeAd: NativeAd?)
}
