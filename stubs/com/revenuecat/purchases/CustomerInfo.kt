package com.revenuecat.purchases

/** Stand-in for RevenueCat's CustomerInfo (see [Purchases]): only the entitlements. */
class CustomerInfo(val entitlements: EntitlementInfos)
