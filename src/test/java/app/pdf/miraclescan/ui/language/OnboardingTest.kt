/*
 * Follows a first launch from LanguageActivity, where tapping Español and then next sets the app's
 * language code to es, into GuideActivity. There two continue taps and a close lead to a recorded
 * start of MainActivity. Real-time settles give the guide's delayed steps time to run. The default
 * locale is set back to US after each test, so a locale left behind by the language choice does
 * not carry into other tests.
 */
package app.pdf.miraclescan.ui.language

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.Launcher
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.R
import app.pdf.miraclescan.Screens
import app.pdf.miraclescan.ui.guide.GuideActivity
import app.pdf.miraclescan.ui.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The first launch's onboarding: pick a language, page through the guide, land on the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the language list shares it with the ad slot
class OnboardingTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun restoreLocale() = Locale.setDefault(Locale.US)

    @Test
    fun languageThenGuideLeadToMain() {
        val start = Intent(app, LanguageActivity::class.java).putExtra(SettingsProvider.IntentKeys.FIRST_LAUNCH, true)
        val language = Screens.open<LanguageActivity>(start)
        Screens.tap(language.binding.recyclerView, "Español")
        Screens.tap(language.window.decorView, app.getString(R.string.next))
        assertEquals("es", app.localeCallbacks.languageCode)

        val guide = Screens.open<GuideActivity>(Launcher.nextStarted(language)!!)
        // Finds the guide's current page by the pager's "f" plus position tag, looked up anew
        // after each page turn.
        fun page(): View = guide.supportFragmentManager.findFragmentByTag("f${guide.binding.viewPager.currentItem}")!!.requireView()
        repeat(2) { page().findViewById<View>(R.id.continue_iv)!!.performClick(); Launcher.settle(1) }
        page().findViewById<View>(R.id.close)!!.performClick()
        // Nine seconds of real time pass before the main screen's start is expected to be
        // recorded.
        Launcher.settle(9)
        assertEquals(MainActivity::class.java.name, Launcher.nextStarted(guide)!!.component!!.className)
    }
}
