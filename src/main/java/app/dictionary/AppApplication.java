package app.dictionary;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

/**
 * Video lifecycle callbacks of a native ad's video (AppUtils.bindNativeAd); the default (empty)
 * callbacks of VideoLifecycleCallbacks are all it needs.
 */
public final class AppApplication extends VideoLifecycleCallbacks {
}
