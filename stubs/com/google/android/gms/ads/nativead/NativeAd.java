/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served). The stand-in AdLoader never fills,
 * so no NativeAd object ever reaches the app; the type carries the getters the app's binding code
 * reads.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
