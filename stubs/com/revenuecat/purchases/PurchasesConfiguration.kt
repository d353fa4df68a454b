package com.revenuecat.purchases

import android.content.Context

/** Stand-in for RevenueCat's PurchasesConfiguration (see [Purchases]): keeps the context and API key. */
class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey)
    }
}
