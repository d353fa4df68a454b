package com.revenuecat.purchases

/** Stand-in for RevenueCat's Offering (see [Purchases]): the packages on sale. */
class Offering(val availablePackages: List<Package>)
