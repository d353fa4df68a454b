package com.revenuecat.purchases.models

/** Stand-in for RevenueCat's PricingPhase (see [com.revenuecat.purchases.Purchases]): one phase of a subscription's pricing. */
class PricingPhase
