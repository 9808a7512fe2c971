/*
 * Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
