package com.revenuecat.purchases.ui.revenuecatui.activity

import androidx.activity.ComponentActivity

/**
 * Stand-in for RevenueCat UI's PaywallActivityLauncher (purchases-ui is not served, and its paywall
 * needs RevenueCat's servers and Google Play). No paywall can be shown or bought from here: launching
 * answers [PaywallResult.Cancelled] on the spot.
 */
class PaywallActivityLauncher(activity: ComponentActivity, private val resultHandler: PaywallResultHandler) {
    fun launch() {
        resultHandler.onActivityResult(PaywallResult.Cancelled)
    }
}
