package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad events of NativeAdManager.loadNativeAd. A loaded ad is already stored by the native-ad
 * listener, so the attached handle is told to show it; a failed load lets the next request load
 * again and tells the handle to hide its frame.
 */
public final class NativeAdListener extends AdListener {
    public final NativeAdManager manager;
    public final Context context;

    public NativeAdListener(NativeAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onAdLoaded() {
        BannerLifecycle handle = manager.adHandle;
        if (handle != null) {
            handle.onShow();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        android.util.Log.d("NativeAdManager", "native ad not loaded: " + error.getMessage());
        manager.setCanLoad(true);
        BannerLifecycle handle = manager.adHandle;
        if (handle != null) {
            handle.onHide();
        }
    }
}
