/*
 * Stand-in for com.google.android.gms.ads.AdActivity of the Google Mobile Ads SDK
 * (com.google.android.gms:play-services-ads-lite, not served): the activity full-screen ads show
 * in. The stand-in SDK never fills an ad, so it is never started.
 */
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
