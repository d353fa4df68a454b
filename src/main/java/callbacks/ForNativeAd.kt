package callbacks

import app.ads2.AdLoaderHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.xphotokit.scanner.mhelper.MHelper

/** Keeps a preloaded native ad under its placement id ([kind] 11: the preload of NativeAdManager.loadAd). */
class ForNativeAd(val kind: Int, val adUnitId: String, val placementId: String) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        MHelper.doWriteStamp(adUnitId, nativeAd)
        AdLoaderHolder.nativeAds[placementId] = nativeAd
        AdLoaderHolder.loadingStates[placementId] = false
    }
}
