package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's StoreProduct (see [com.revenuecat.purchases.Purchases]): a product the store sells, with its price. */
interface StoreProduct {
    val price: Price

    val defaultOption: SubscriptionOption?
}
