package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/** Stand-in for RevenueCat's Package (see [Purchases]): one product of an offering. */
class Package(val product: StoreProduct)
