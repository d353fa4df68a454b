package com.revenuecat.purchases

/** Stand-in for RevenueCat's Offerings (see [Purchases]): the offering the app shows, if any. */
class Offerings(val current: Offering?)
