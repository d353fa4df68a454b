package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's SubscriptionOption (see [com.revenuecat.purchases.Purchases]): its free trial phase, if it has one. */
interface SubscriptionOption {
    val freePhase: PricingPhase?
}
