/*
 * Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served). Every load of the stand-in SDK fails
 * with noFill().
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer to every request: the network had no ad to serve. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
