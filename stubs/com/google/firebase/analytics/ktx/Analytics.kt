package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** Stand-in for firebase-analytics-ktx's `Firebase.analytics` (see FirebaseAnalytics). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
