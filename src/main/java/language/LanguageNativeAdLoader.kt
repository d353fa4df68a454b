/*
 * Polls the shared native ad manager on the IO dispatcher until it returns an ad, then, back on
 * the caller's context, puts the ad into the language screen's native ad view or hides that view
 * if none was obtained.
 */
package language

import android.view.View
import app.ads2.AdLoaderHolder
import app.pdf.miraclescan.ui.language.LanguageActivity
import com.bumptech.glide.return__2
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun LanguageNativeAdLoader(activity: LanguageActivity) {
    // The ref carries the ad out of the withContext block to the UI code below.
    val nativeAd = Ref.ObjectRef<NativeAd?>()
    withContext(Dispatchers.IO) {
        // Poll every 200 ms until one of the two ad slots yields an ad.
        while (isActive) {
            nativeAd.element = AdLoaderHolder.nativeAdManager.getNativeAd(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()), return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
            if (nativeAd.element == null) {
                nativeAd.element = AdLoaderHolder.nativeAdManager.getNativeAd(
                    return__2.instanceof__3(byteArrayOf(), byteArrayOf()), return__2.instanceof__3(byteArrayOf(), byteArrayOf())
                )
            }
            // Either request returning an ad ends polling; otherwise the loop waits and asks
            // again.
            if (nativeAd.element != null) break
            delay(200)
        }
    }
    // UI changes are skipped once the activity is finishing or destroyed, so its views are not
    // touched after it goes away.
    if (!activity.isFinishing && !activity.isDestroyed) {
        if (nativeAd.element == null) {
            activity.binding.nativeAdView.visibility = View.GONE
        } else {
            activity.binding.nativeAdView.setNativeAd(nativeAd.element)
        }
    }
}
