package adsbase;

import android.content.Context;

/**
 * Ad loader of the phrase screens (one singleton, adLoaderProvider). The screens load their ads
 * through the base's interstitial and native managers; this keeps the application context they
 * are loaded with.
 */
public final class AdLoader {
    public final Context context;

    public AdLoader(Context context) {
        // Application context, so this singleton never holds on to a screen's activity.
        this.context = context.getApplicationContext();
    }
}
