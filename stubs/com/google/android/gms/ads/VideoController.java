package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoController; the stand-in SDK serves no ads, so no video either. */
public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() { return false; }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { this.callbacks = callbacks; }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {}

        public void onVideoEnd() {}
    }
}
