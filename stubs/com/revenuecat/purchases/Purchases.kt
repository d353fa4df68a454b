package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Stand-in for RevenueCat's Purchases (com.revenuecat.purchases:purchases). The real SDK talks to
 * RevenueCat's servers and to Google Play (billing, advertising id), which are not reachable here.
 * This one answers "not purchased": the customer info it hands out has no active entitlement, unless
 * a test sets [customerInfo] itself.
 */
class Purchases private constructor(val configuration: PurchasesConfiguration) {

    /** What getCustomerInfo answers; no active entitlement unless a test puts one here. */
    var customerInfo: CustomerInfo = CustomerInfo(EntitlementInfos(emptyMap()))

    fun collectDeviceIdentifiers() {}

    fun setAppsflyerID(appsflyerID: String?) {}

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = customerInfo
        Handler(Looper.getMainLooper()).post { callback.onReceived(info) }
    }

    /** What getOfferings answers; no offering (the store cannot be reached) unless a test puts one here. */
    var offerings: Offerings = Offerings(null)

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        val answer = offerings
        Handler(Looper.getMainLooper()).post { callback.onReceived(answer) }
    }

    /**
     * Google Play's purchase sheet is not here: a purchase completes only for a customer a test has made
     * subscribed ([customerInfo] with an active entitlement); otherwise it ends cancelled by the user.
     */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        val info = customerInfo
        Handler(Looper.getMainLooper()).post {
            if (info.entitlements.active.isEmpty()) callback.onError(PurchasesError("Purchase was cancelled."), true)
            else callback.onCompleted(StoreTransaction(), info)
        }
    }

    companion object {
        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases.configure must be called first")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}
