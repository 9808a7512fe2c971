/*
 * Stand-in for com.google.android.gms.ads.VideoController of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served): it only keeps the callbacks it is
 * given, since no ad video ever plays.
 */
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoEnd() {
        }
    }
}
