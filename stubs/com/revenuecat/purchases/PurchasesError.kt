package com.revenuecat.purchases

/** Stand-in for RevenueCat's PurchasesError (see [Purchases]). */
class PurchasesError(val message: String)
