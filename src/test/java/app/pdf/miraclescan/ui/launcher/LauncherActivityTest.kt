package app.pdf.miraclescan.ui.launcher

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.Launcher
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.Screens
import app.pdf.miraclescan.ui.home.MainActivity
import app.pdf.miraclescan.ui.language.LanguageActivity
import app.pdf.miraclescan.ui.language.SettingsProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start: the launcher sends a new user (onboarding flag unset, read as true) to the language
 * screen with the first-launch extra, and a returning user (flag false) to the main screen. Every MMKV key is
 * the hidden "", so the flag is read from the slot the billing callback (TaskCallback 6) writes last at each
 * start: the subscription's expiry, 0 for an unpaid user (flag false), a date for a subscribed one (flag true).
 */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** Taps the app's icon; gives the screen the launcher goes on to. */
    private fun launch(): Intent {
        val launcher = Launcher.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return Launcher.nextStarted(launcher)!!
    }

    @Test
    fun unpaidUserReachesMainOnFirstAndLaterLaunch() {
        val first = launch()
        assertEquals(MainActivity::class.java.name, first.component!!.className)
        Screens.open<MainActivity>(first)
        // A later launch, in a new process: the application asks for the subscription state again
        Screens.appLearnsSubscription()
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun firstLaunchAsksForTheAppOpenAdBeforeWaitingForIt() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle() // the billing answer is in (it writes the shared hidden-key slot)
        MMKV.defaultMMKV().clearAll() // a fresh install: no flag set yet
        Robolectric.buildActivity(LauncherActivity::class.java).create()
        assertTrue(app.activityCallbacks.isLoadingAd)
        looper.idle()
        assertFalse(app.activityCallbacks.isLoadingAd) // no fill
    }

    @Test
    fun subscribedUserReachesFirstLaunchLanguageOnEveryLaunch() {
        Screens.storeSubscribes()
        repeat(2) {
            Screens.appLearnsSubscription()
            val next = launch()
            assertEquals(LanguageActivity::class.java.name, next.component!!.className)
            assertTrue(next.getBooleanExtra(SettingsProvider.IntentKeys.FIRST_LAUNCH, false))
        }
    }
}
