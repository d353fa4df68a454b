package com.revenuecat.purchases.ui.revenuecatui.activity

/** Stand-in for RevenueCat UI's PaywallResultHandler (purchases-ui is not served). */
fun interface PaywallResultHandler {
    fun onActivityResult(result: PaywallResult)
}
