package app.pdf.miraclescan.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.R
import app.pdf.miraclescan.Screens
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The daily subscription offer an unpaid user sees on the main screen, and its buttons. */
@RunWith(RobolectricTestRunner::class)
class DailyOfferTest {
    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** The store offers one product; the main screen starts and shows the offer; its button [id] is tapped. */
    private fun tapOffer(id: Int): MainActivity {
        val product = object : StoreProduct {
            override val price = Price("4.99")
            override val defaultOption: SubscriptionOption? = null
        }
        Purchases.sharedInstance.offerings = Offerings(Offering(listOf(Package(product))))
        val main = Screens.open<MainActivity>(Intent(app, MainActivity::class.java))
        main.priceDialog!!.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun otherOpensThePaywall() {
        val main = tapOffer(R.id.other)
        assertEquals(MyPaywallActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun purchaseSubscribesTheUserOnceTheStoreCompletesIt() {
        val main = tapOffer(R.id.purchase) // the store's purchase sheet is not here: cancelled
        assertFalse(main.priceDialog!!.isShowing)
        assertFalse(app.billingHelper.isVip)
        Screens.storeSubscribes() // the store completes this customer's purchases
        tapOffer(R.id.purchase)
        assertTrue(app.billingHelper.isVip)
    }
}
