package billing

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

/**
 * The app's billing helper. At start it asks RevenueCat for the customer's entitlements; the screens'
 * callbacks wait until the answer is in and then hear whether the user is subscribed (an entitlement
 * is active). Users who are not subscribed get the free uses and the rewarded ads instead.
 */
class TaskExecutor {
    var isReady = false
        private set
    var isVip = false
        private set
    private val waiting = ArrayList<(Boolean) -> Unit>()

    fun initialize(context: Context, onStateKnown: (Any?) -> Unit) {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                val active = customerInfo.entitlements.active.values.firstOrNull()
                onStateKnown(active)
                setReady(active != null)
            }

            override fun onError(error: PurchasesError) {
                setReady(false)
            }
        })
    }

    /** Runs [action] with the subscription state once it is known, unless [activity] is gone by then. */
    fun onReady(activity: Activity, action: (Boolean) -> Unit) {
        if (isReady) {
            action(isVip)
        } else {
            waiting.add { vip ->
                if (!activity.isFinishing && !activity.isDestroyed) action(vip)
            }
        }
    }

    /** Hands the products of the current offering to [callback] (none when the store cannot be reached). */
    fun queryAllAvailableProducts(callback: (List<StoreProduct>) -> Unit) {
        Purchases.sharedInstance.getOfferings(object : ReceiveOfferingsCallback {
            override fun onReceived(offerings: Offerings) {
                callback(offerings.current?.availablePackages?.map { it.product } ?: emptyList())
            }

            override fun onError(error: PurchasesError) {
                callback(emptyList())
            }
        })
    }

    /** Buys [product] from [activity]; the user is subscribed once the purchase brings an active entitlement. */
    fun purchase(activity: Activity, product: StoreProduct) {
        Purchases.sharedInstance.purchase(PurchaseParams.Builder(activity, product).build(), object : PurchaseCallback {
            override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
                setReady(customerInfo.entitlements.active.isNotEmpty())
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {}
        })
    }

    private fun setReady(vip: Boolean) {
        isVip = vip
        isReady = true
        val callbacks = ArrayList(waiting)
        waiting.clear()
        callbacks.forEach { it(vip) }
    }
}
