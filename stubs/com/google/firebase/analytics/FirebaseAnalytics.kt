package com.google.firebase.analytics

import android.os.Bundle

/**
 * Stand-in for Firebase Analytics (firebase-analytics is not served and sends events to Google's
 * servers). Events are dropped.
 */
class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {}

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
