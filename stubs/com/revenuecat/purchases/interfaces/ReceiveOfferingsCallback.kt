package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError

/** Stand-in for RevenueCat's ReceiveOfferingsCallback (see com.revenuecat.purchases.Purchases). */
interface ReceiveOfferingsCallback {
    fun onReceived(offerings: Offerings)

    fun onError(error: PurchasesError)
}
