package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError: the stand-in SDK only ever reports "no fill" (code 3). */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
