package app.pdf.miraclescan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import callback.TaskCallback
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Small steps the screen tests share: start a screen, tap what shows a text, let the app learn the subscription state. */
object Screens {
    /** Starts the screen an [intent] names, as Android would, and runs the work it queues for [seconds]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent, seconds: Long = 1): T {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        Launcher.settle(seconds)
        return activity as T
    }

    /** Taps the row or button under [root] that shows [text]. */
    fun tap(root: View, text: String) {
        var view: View = find(root, text) ?: throw AssertionError("no view shows \"$text\"")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view !is ViewGroup) return null
        return (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    }

    /** The store knows this customer as subscribed for a month (only a test's own call does this). */
    fun storeSubscribes() {
        val month = Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        Purchases.sharedInstance.customerInfo =
            CustomerInfo(EntitlementInfos(mapOf("pro" to EntitlementInfo("pro", true, month))))
    }

    /** The application asks the billing helper for the subscription state, as it does when it starts, and hears the answer. */
    fun appLearnsSubscription() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        app.billingHelper.initialize(app, TaskCallback(6))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
