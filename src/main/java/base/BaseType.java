package base;

import com.google.android.gms.ads.VideoController;

/**
 * Base of app.dictionary.AppApplication, the object the native-ad code hands to
 * VideoController.setVideoLifecycleCallbacks when an ad carries video (AppUtils.bindNativeAd,
 * NativeAdManager.showSmallNativeAd). Video events need no action in the app, so the SDK's
 * do-nothing defaults stand.
 */
public abstract class BaseType extends VideoController.VideoLifecycleCallbacks {
}
