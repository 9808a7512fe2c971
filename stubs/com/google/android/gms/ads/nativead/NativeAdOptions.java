/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served).
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    /**
     * Nothing reads this back here, unlike the SDK's getVideoOptions().
     */
    private final VideoOptions videoOptions;

    private NativeAdOptions(Builder builder) {
        videoOptions = builder.videoOptions;
    }

    public static final class Builder {
        private VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions options) {
            videoOptions = options;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
