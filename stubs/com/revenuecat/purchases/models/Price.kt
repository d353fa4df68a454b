package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's Price (see [com.revenuecat.purchases.Purchases]): the price as the store shows it. */
class Price(val formatted: String)
