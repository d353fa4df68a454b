package app.ads2

import android.content.Context

import androidx.fragment.app.FragmentActivity

import callbacks.ForNativeAd

import com.bumptech.glide.return__2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.tencent.mmkv.MMKV

/**
 * Singleton to manage native ad loading and callbacks.
 * Supports two modes:
 * 1. Preload mode: Load ads in background without showing them, caching them per placement
 * 2. Request mode: Load an ad and pass the result to the registered listeners
 *
 * Supports multiple ad instances with placement IDs.
 */
object NativeAdManager {

    /**
     * 将广告数据回传给客户端类
     *
     * @param adUnitId 广告单元ID
     * @param nativeAd 加载完成的原生广告对象
     */
    fun notifyAdLoaded(adUnitId: String, nativeAd: NativeAd?) {
        // 遍历广告监听器集合，调用每个监听器的 onAdLoaded 方法
        AdLoaderHolder.listeners.forEach { it.onNativeAdLoaded(adUnitId, nativeAd) }

    }


    /**
     * Check if a native ad is available for the given placement.
     *
     * @param adUnitId Ad unit ID
     * @param placementId Unique placement identifier
     */
    fun hasNativeAd(adUnitId: String, placementId: String): Boolean {
        return AdLoaderHolder.nativeAds[placementId] != null
    }

    /**
     * Retrieves the cached NativeAd for the specified placement and removes it from the cache.
     * Returns null if the ad is not yet loaded.
     *
     * @param adUnitId Ad unit ID
     * @param placementId Unique placement identifier
     */
    fun getNativeAd(adUnitId: String, placementId: String): NativeAd? {
        // 从缓存池中移除并返回原生广告对象

        return AdLoaderHolder.nativeAds.remove(placementId)


    }

    /**
     * Loads (preloads) an ad in the background without displaying it.
     * Ads loaded here can be taken with getNativeAd().
     *
     * @param context The context for loading the ad.
     * @param adUnitId Ad unit ID
     * @param placementId Unique placement identifier.
     */
    @Synchronized
    fun loadAd(context: Context, adUnitId: String, placementId: String) {
        if (MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) return

        // 检查是否正在加载,防止重复加载同位置广告
        if (AdLoaderHolder.loadingStates[placementId] == true) {
            return
        }

        // 检查是否已有缓存广告
        if (AdLoaderHolder.nativeAds[placementId] != null) {
            return
        }

        // Mark as loading to prevent duplicate requests for the same placement.
        AdLoaderHolder.loadingStates[placementId] = true

        val adLoader =

            // 加载广告，只为将其放入缓存池
            AdLoader.Builder(context, adUnitId)
                .forNativeAd(ForNativeAd(11, adUnitId, placementId))
                .withAdListener(AdLoadListener(placementId, 1))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()

        // 发起原生广告请求
        adLoader.loadAd(AdManagerAdRequest.Builder().build())

    }

    /**
     * Registers the listener and requests a native ad; the result is passed to the registered listeners.
     * If the flag stored in MMKV is set, the listeners are notified with no ad right away.
     *
     * @param activity The activity context for loading the ad.
     * @param adUnitId Ad unit ID
     * @param listener Listener that receives the result
     */
    fun requestNativeAd(activity: FragmentActivity, adUnitId: String, listener: NativeAdListener) {

        // 注册监听器，广告加载结果会回调给它
        AdLoaderHolder.listeners += listener

        if (MMKV.defaultMMKV().decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) {
            notifyAdLoaded(adUnitId, null)
            return
        }


        val adLoader = AdLoader.Builder(activity, adUnitId).apply {
            forNativeAd(com.google.gson.internal.public__2(adUnitId, 6))
            withAdListener(AdLoadListener(adUnitId, 0))
            withNativeAdOptions(NativeAdOptions.Builder().build())
        }.build()

        // 发起原生广告请求
        adLoader.loadAd(AdManagerAdRequest.Builder().build())

    }

    /**
     * 取消注册广告监听器
     * @param listener 要取消注册的广告监听器接口实例
     * @description 从AdLoaderHolder的监听器集合中移除指定的广告监听器
     * @sideeffect 影响AdLoaderHolder.listeners集合
     */
    fun unregister(listener: NativeAdListener) {
        // 从AdLoaderHolder的监听器集合中移除指定的广告监听器
        AdLoaderHolder.listeners.remove(listener)
    }

}
