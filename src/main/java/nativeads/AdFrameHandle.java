package nativeads;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.ads2.BannerLifecycle;
import app.ads2.NativeAdManager;

import com.dravotra.translate.voice.app.R;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One ad frame of a NativeAdActivity: the NativeAdManager tells it when a requested ad has loaded
 * (it is then placed in the frame) or failed (the frame is hidden); as the shown-ad callback it
 * records the frame's background colour for the dialog around it.
 */
public final class AdFrameHandle implements BannerLifecycle, Function1<NativeAd, Unit> {
    public final NativeAdActivity activity;
    public final NativeAdManager manager;
    public final LinearLayout frame;
    public final boolean enabled;
    public final boolean large;
    public final String adType;

    public AdFrameHandle(NativeAdActivity activity, NativeAdManager manager, LinearLayout frame, boolean enabled, boolean large, String adType) {
        this.activity = activity;
        this.manager = manager;
        this.frame = frame;
        this.enabled = enabled;
        this.large = large;
        this.adType = adType;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onShow() {
        // If the screen is finishing or no ad is held, the frame is left as it is.
        if (this.activity.isFinishing() || this.manager.getNativeAd() == null) {
            return;
        }
        this.frame.setVisibility(View.VISIBLE);
        // Passes itself again as the shown-ad callback, so invoke records the background for this
        // frame's activity.
        this.manager.displayAd(true, false, this.large, this.activity, this.enabled, this.adType, this.frame, false, this);
    }

    @Override
    public final void onHide() {
        this.frame.setVisibility(View.GONE);
        // Removing the child views as well as hiding them keeps an old ad from reappearing if the
        // frame is shown again.
        this.frame.removeAllViews();
    }

    @Override
    public final Unit invoke(NativeAd ad) {
        // The recorded colour is always white, whatever the ad.
        this.activity.nativeAdBackground = ContextCompat.getColor(this.activity, R.color.white);
        return Unit.INSTANCE;
    }
}
