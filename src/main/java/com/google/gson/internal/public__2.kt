package com.google.gson.internal

import app.ads2.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAd
import com.xphotokit.scanner.mhelper.MHelper

/** Hands a requested native ad to the waiting screens ([kind] 6: NativeAdManager.requestNativeAd). */
class public__2(val adUnitId: String, val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        MHelper.doWriteStamp(adUnitId, nativeAd)
        NativeAdManager.notifyAdLoaded(adUnitId, nativeAd)
    }
}
