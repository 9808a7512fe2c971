/*
 * Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served). A request carries nothing here: every
 * load made with it ends in "no fill".
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The SDK's error code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
