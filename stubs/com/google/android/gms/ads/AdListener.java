package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (native ad loading events). */
public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
