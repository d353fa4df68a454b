package appopen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.pdf.miraclescan.ads.open_ad.OpenAdSupportActivity
import app.pdf.miraclescan.ui.language.LanguageActivity
import app.pdf.miraclescan.ui.launcher.LauncherActivity
import com.bumptech.glide.return__2
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tencent.mmkv.MMKV
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class AppOpenManager :
    Application.ActivityLifecycleCallbacks,
    LifecycleObserver {


    var isLoadingAd = false
    var isShowingAd = false
    var currentActivity: Activity? = null
    val currentActivities: CopyOnWriteArrayList<Activity> = CopyOnWriteArrayList()
    var appOpenAd: AppOpenAd? = null
    var loadTime: Long = 0L

    // Class names of activities that block showing the app open ad
    val excludedActivityNames: ArrayList<String> = ArrayList()

    var skipActivity: Activity? = null
    var skipTime: Long = 0

    @JvmName("updateSkipActivity")
    fun setSkipActivity(activity: Activity?) {
        skipActivity = activity
        skipTime = if (activity == null) 0 else System.currentTimeMillis()
    }

    // Check if an ad exists and was loaded less than four hours ago.
    fun isAdAvailable(): Boolean {
        return appOpenAd != null && Date().time - loadTime < 3600000L * 4
    }

    // Track created activities
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivities.add(activity)
    }

    // Track destroyed activities
    override fun onActivityDestroyed(activity: Activity) {
        currentActivities.remove(activity)
    }

    // Non-relevant lifecycle methods
    override fun onActivityPaused(activity: Activity) {
        // No action needed
    }

    override fun onActivityResumed(activity: Activity) {
        // No action needed
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        // No action needed
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No action needed
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {

        // App moved to foreground, check if there's a non-excluded activity to show the ad
        val currentActivity = currentActivity

        if (currentActivity != null) {
            if (currentActivity == skipActivity && System.currentTimeMillis() - skipTime < 60 * 1000) {
                // Don't show ad, then reset the skip
                setSkipActivity(null)
                return
            }


            val shouldSkip = excludedActivityNames.any { excludedActivity ->
                currentActivities.any {
                    it.javaClass.name == excludedActivity
                } || currentActivity.javaClass.name == excludedActivity
            }

            // Skip showing ad if an excluded activity is in currentActivities or is the current one
            if (shouldSkip) {
                return // Skip showing an ad.
            }

            if (isAdAvailable() && !isShowingAd) {
                val intent = Intent()
                intent.setClass(
                    currentActivity,
                    OpenAdSupportActivity::class.java
                )
                currentActivity.startActivityForResult(
                    intent,
                    25040101
                )
            }
        }

    }


    init {
        excludedActivityNames.add(AdActivity::class.java.name)
        excludedActivityNames.add(OpenAdSupportActivity::class.java.name)
        excludedActivityNames.add(LauncherActivity::class.java.name)
        excludedActivityNames.add(LanguageActivity::class.java.name)
    }

    /**
     * Request an ad.
     */
    fun loadAd(context: Context) {
        val appKey = MMKV.defaultMMKV().decodeBool(
            return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        )
        if (appKey || isLoadingAd || isAdAvailable()) {
            return
        }
        isLoadingAd = true
        val request = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(
            context,
            return__2.instanceof__3(
                byteArrayOf(),
                byteArrayOf()
            ),
            request,
            AdLoadCallback(this)
        )
    }
}
