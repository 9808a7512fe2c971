package ads;

import android.content.Context;

/**
 * Native ad loader of the conversation screen (one per app). The screen's base shows its ads
 * through the main version's NativeAdManager; this object is kept as it is injected.
 */
public final class AdsLoader {
    public final Context context;

    /**
     * Only stores the context; no ad is loaded here.
     */
    public AdsLoader(Context context) {
        this.context = context;
    }
}
