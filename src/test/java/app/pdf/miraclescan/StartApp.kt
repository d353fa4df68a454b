package app.pdf.miraclescan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The program's start under Robolectric: `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Android creates the Application that the manifest names, then the MAIN/LAUNCHER activity; this follows
 * each screen that the app starts in turn and prints what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screens = 0
        var intent: Intent? = launch
        while (intent != null && screens < 6) {
            val activity = Launcher.start(intent)
            screens++
            println("Screen ${screens}: ${activity.javaClass.simpleName}")
            println("  shows: " + Launcher.visibleTexts(activity.window.decorView).joinToString(" | "))
            intent = Launcher.nextStarted(activity)
        }
    }
}

/** Starts screens as Android would, and reads what they show. */
object Launcher {
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return activity
    }

    /** Runs the main thread's work, delayed work included, for [seconds] of real time, while background work goes on. */
    fun settle(seconds: Long = 10) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    /** The next screen the activity (or the app) asked Android to start. */
    fun nextStarted(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity
            ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    }
}
