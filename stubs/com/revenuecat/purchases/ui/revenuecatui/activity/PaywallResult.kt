/*
 * Unlike RevenueCat UI's PaywallResult, these results are not Parcelable.
 */
package com.revenuecat.purchases.ui.revenuecatui.activity

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

/** Stand-in for RevenueCat UI's PaywallResult (purchases-ui is not served). */
sealed class PaywallResult {
    object Cancelled : PaywallResult()

    class Purchased(val customerInfo: CustomerInfo) : PaywallResult()

    class Restored(val customerInfo: CustomerInfo) : PaywallResult()

    class Error(val error: PurchasesError) : PaywallResult()
}
