package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's StoreTransaction (see [com.revenuecat.purchases.Purchases]): a completed purchase. */
class StoreTransaction
