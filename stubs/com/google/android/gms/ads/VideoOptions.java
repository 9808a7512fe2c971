/*
 * Stand-in for com.google.android.gms.ads.VideoOptions of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served).
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean muted) {
            startMuted = muted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
