package basic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import ads.BannerManager;
import app.di.ActivityComponent;

/**
 * Base of the onboarding language picker: the shared screen base (preferences, native ads,
 * result launchers) plus a banner placement; screens register their ads in onRegisterAds(),
 * which runs once the screen is created.
 */
public abstract class LangBaseActivity extends base.BaseActivity {
    public BannerManager bannerManager;

    public abstract void onRegisterAds();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so whatever the base sets up there is ready when the screen
        // registers its ads.
        onRegisterAds();
    }

    public final BannerManager getBannerManager() {
        if (this.bannerManager == null) {
            this.bannerManager = (BannerManager) ((ActivityComponent) generatedComponent()).singletonComponent.bannerManagerProvider.get();
        }
        return this.bannerManager;
    }

    /** Shows the screen's banner placement in container (hidden when switched off, premium or unfilled). */
    public final void loadBannerAd(View container, boolean enabled) {
        // Only a ViewGroup can hold the banner. Any other view is hidden, and a null container is
        // ignored.
        if (container instanceof ViewGroup) {
            getBannerManager().loadBanner(this, (ViewGroup) container, enabled, "TRANSLATE_LANG_SELECTION_BANNER_ID");
        } else if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
