/*
 * Stand-in for com.google.android.gms.ads.MediaContent of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served).
 */
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
