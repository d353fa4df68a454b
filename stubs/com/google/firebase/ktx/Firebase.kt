package com.google.firebase.ktx

/** Stand-in for Firebase's Kotlin entry object (firebase-common-ktx); the analytics extension hangs on it. */
object Firebase
