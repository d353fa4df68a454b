/*
 * Sets up the process at startup: MMKV storage first, then AppsFlyer attribution, locale tracking,
 * RevenueCat purchases, billing, and app-open ad callbacks. It also holds nullable fragment
 * references that the rest of the app uses to trigger refreshes.
 */
package app.pdf.miraclescan

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import appopen.AppOpenManager
import billing.TaskExecutor
import callback.TaskCallback
import com.appsflyer.AppsFlyerLib
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.tencent.mmkv.MMKV
import com.xphotokit.scanner.mhelper.MHelper
import ads.interstitial.InterstitialAdCache
import language.LocaleLifecycleCallbacks
import app.marker.Marker
import app.ads3.RewardedAdManager
import app.pdf.ui.FilesFragment
import app.pdf.ui.HomeFragment

class MyApplication : Application(), Marker {

    /**
     * Starts as the device language; onCreate replaces it with the while__3() result before
     * registering the callbacks.
     */
    val localeCallbacks = LocaleLifecycleCallbacks().apply {
        languageCode = java.util.Locale.getDefault().language
    }
    val compressHelper = InterstitialAdCache()
    var switchHelper: HomeFragment? = null
    val activityCallbacks = AppOpenManager()

    val configHelper = RewardedAdManager()


    /**
     * Held only while set elsewhere; reloadFiles does nothing while it is null.
     */
    var filesFragment: FilesFragment? = null

    /**
     * MMKV is initialised here, before onCreate runs, so MHelper.init can later use
     * MMKV.defaultMMKV().
     */
    override fun attachBaseContext(base: Context) {
        MMKV.initialize(base)
        super.attachBaseContext(base)
    }

    fun reloadFiles() {
        filesFragment?.loadPdfEntities()
    }


    val billingHelper = TaskExecutor()

    override fun onCreate() {
        super.onCreate()
        val devKey = com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        // The init call must come before start and getAppsFlyerUID, which both use this configured
        // instance.
        AppsFlyerLib.getInstance().init(devKey, null, this)

        // Bắt đầu theo dõi AppsFlyer
        AppsFlyerLib.getInstance().start(this)

        localeCallbacks.languageCode = com.bumptech.glide.extends__2.while__3()
        registerActivityLifecycleCallbacks(localeCallbacks)

        MHelper.init(this, MMKV.defaultMMKV())
        // Cấu hình SDK purchases với API Key
        val publicKey = com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        // Configuration must happen before the sharedInstance calls below.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, publicKey).build()
        )
        Purchases.sharedInstance.collectDeviceIdentifiers()

        // Links the purchases customer to this install's AppsFlyer id.
        Purchases.sharedInstance.setAppsflyerID(AppsFlyerLib.getInstance().getAppsFlyerUID(this))
        billingHelper.initialize(this, TaskCallback(6))

        registerActivityLifecycleCallbacks(activityCallbacks)
        // The same object is registered both per activity and as a process lifecycle observer, so
        // it receives both kinds of events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(activityCallbacks)
    }
    fun releaseSwitch() {
        switchHelper?.observeRecentFiles()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
