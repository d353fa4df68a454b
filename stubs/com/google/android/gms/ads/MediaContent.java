package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' MediaContent (the image or video of a native ad). */
public interface MediaContent {
    VideoController getVideoController();
}
