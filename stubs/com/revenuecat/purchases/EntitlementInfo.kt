package com.revenuecat.purchases

import java.util.Date

/** Stand-in for RevenueCat's EntitlementInfo (see [Purchases]). */
class EntitlementInfo(val identifier: String, val isActive: Boolean, val expirationDate: Date?)
