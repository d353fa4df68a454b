package com.revenuecat.purchases

import android.app.Activity
import com.revenuecat.purchases.models.StoreProduct

/** Stand-in for RevenueCat's PurchaseParams (see [Purchases]): the product to buy and the screen buying it. */
class PurchaseParams(val activity: Activity, val storeProduct: StoreProduct) {
    class Builder(private val activity: Activity, private val storeProduct: StoreProduct) {
        fun build() = PurchaseParams(activity, storeProduct)
    }
}
