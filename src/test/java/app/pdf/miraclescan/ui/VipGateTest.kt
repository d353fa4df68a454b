/*
 * Drives the subscription gate behind the merge order screen's Merge button, its subtitleText
 * view, along two paths. With the free-use count written as 3 into the default MMKV, a tap starts
 * the paywall for a result. The paywall finishes at once with -100, that result goes back to the
 * merge screen, and after a settle the subscription dialog's upgrade button starts the paywall
 * again. With no count, a tap runs a MergePdfTask dialog, and once the application learns of a
 * subscriber the next tap runs another.
 */
package app.pdf.miraclescan.ui

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.Launcher
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.R
import app.pdf.miraclescan.Screens
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.merge.MergeSortActivity
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import com.bumptech.glide.return__2
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import task.MergePdfTask

/** The subscription gate of BaseVipFunctionCheckActivity, through the merge order screen's Merge button. */
@RunWith(RobolectricTestRunner::class)
class VipGateTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** The merge order screen, started the way the merge list starts it, with two PDFs. */
    private fun mergeScreen(): MergeSortActivity {
        val list = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Ids come from the index plus one, so a.pdf gets 1 and b.pdf gets 2; both entities claim
        // one page of 100 bytes.
        val pdfs = arrayListOf("a", "b").mapIndexed { i, name ->
            PDFEntity(id = i + 1L, type = 0, dirName = "pdf", originName = "$name.pdf", realName = "$name.pdf",
                displayName = name, pageCount = 1, size = 100)
        }
        return__2.s(list, ArrayList(pdfs))
        // Screens.open takes the class from the intent the plain activity's shadow recorded after
        // return__2.s, so that call must have started one or component!! fails.
        return Screens.open(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun unpaidUserWithoutFreeUsesGetsThePaywallThenTheFreeUseDialog() {
        val merge = mergeScreen()
        // Three conversions have used the free uses up (the count lies under the app's key, as every setting)
        MMKV.defaultMMKV().encode(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), 3)
        merge.binding.subtitleText.performClick()
        val call = shadowOf(merge).nextStartedActivityForResult
        assertEquals(MyPaywallActivity::class.java.name, call.intent.component!!.className)
        assertEquals(24110101, call.requestCode)

        // Zero seconds skips Launcher.settle's loop, so the paywall's finish and result code are
        // what its setup alone produced.
        val paywall = Screens.open<MyPaywallActivity>(call.intent, 0)
        assertTrue(paywall.isFinishing)
        assertEquals(-100, shadowOf(paywall).resultCode) // not purchased

        // Passing back the recorded intent lets Robolectric match this result to the request code
        // asserted above.
        shadowOf(merge).receiveResult(call.intent, -100, null)
        Launcher.settle(6) // the screen waits 5 s, then asks for the subscription state again
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(app.getString(R.string.dialog_sub_describe) in Launcher.visibleTexts(dialog.window!!.decorView))
        Screens.tap(dialog.window!!.decorView, app.getString(R.string.upgrade))
        // The dialog's button uses a plain start, not one for a result, so this reads
        // nextStartedActivity.
        assertEquals(MyPaywallActivity::class.java.name, shadowOf(merge).nextStartedActivity.component!!.className)
        assertFalse(merge.isFinishing)
    }

    @Test
    fun freeUseAndSubscriptionRunTheMerge() {
        val merge = mergeScreen()
        merge.binding.subtitleText.performClick() // unpaid, no conversion made yet
        assertTrue(ShadowDialog.getLatestDialog() is MergePdfTask)
        assertNull(shadowOf(merge).nextStartedActivity)
        Launcher.settle(2)
        val freeRun = ShadowDialog.getLatestDialog()

        Screens.storeSubscribes()
        Screens.appLearnsSubscription()
        merge.binding.subtitleText.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is MergePdfTask)
        // A second merge shows a new dialog, not the one kept from the free run.
        assertNotSame(freeRun, ShadowDialog.getLatestDialog())
        assertNull(shadowOf(merge).nextStartedActivity)
    }
}
