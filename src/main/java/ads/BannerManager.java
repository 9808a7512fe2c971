package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ads2.NativeAdManager;
import app.billing.SharedPrefsHelper;
import app.di.HiltApplicationBase;
import app.di.SingletonComponent;
import kotlin.Unit;

/**
 * Banner placements of the other version's screens (bannerManagerProvider). The app has no banner
 * unit of its own here: a placement shows the main version's small native ad in its container,
 * and stays hidden for premium users, when switched off, or while no ad has come in.
 */
public final class BannerManager {
    public final Context context;

    public BannerManager(Context context) {
        // The application context is kept because it is cast to HiltApplicationBase below and
        // outlives any screen.
        this.context = context.getApplicationContext();
    }

    public final void loadBanner(Activity activity, ViewGroup container, boolean enabled, String placement) {
        SingletonComponent component = (SingletonComponent) ((HiltApplicationBase) this.context).generatedComponent();
        SharedPrefsHelper prefs = (SharedPrefsHelper) component.sharedPrefsHelperProvider.get();
        // Returns before clearing the container, so any earlier ad views stay in it, hidden.
        if (!enabled || prefs.isPremium()) {
            container.setVisibility(View.GONE);
            return;
        }
        LinearLayout adFrame = new LinearLayout(activity);
        // Old contents go first, so repeated calls leave a single ad frame.
        container.removeAllViews();
        container.addView(adFrame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        try {
            NativeAdManager adManager = (NativeAdManager) component.nativeAdManagerProvider.get();
            adManager.displayAd(false, false, false, activity, true, placement, adFrame, false, ad -> {
                container.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            });
        } catch (Exception ignored) {
            // An ad failure never stops the screen
        }
        // This runs right after displayAd returns. If the ad was added synchronously, the frame
        // has a child and stays. Otherwise the container is hidden until the callback makes it
        // visible.
        if (adFrame.getChildCount() == 0) {
            // Nothing to show yet (no fill): the placement keeps no empty space
            container.setVisibility(View.GONE);
        }
    }
}
