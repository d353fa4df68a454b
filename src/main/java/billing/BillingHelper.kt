package billing

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreProduct

/** Fetches the subscription the daily offer shows: the first product of the current offering. */
object BillingHelper {

    /** Calls [callback] with the offered product; nothing happens when the store has none to show. */
    @JvmStatic
    fun execute(callback: (StoreProduct) -> Any?) {
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsCallback {
            override fun onReceived(offerings: Offerings) {
                offerings.current?.availablePackages?.firstOrNull()?.let { callback(it.product) }
            }

            override fun onError(error: PurchasesError) {}
        })
    }
}
