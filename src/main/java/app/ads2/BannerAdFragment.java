package app.ads2;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.listeners.ActivityEventHandler;
import app.listeners.ParamChecks;

/**
 * Holds up to three ad slots; a slot is loaded only while it is null.
 */
public abstract class BannerAdFragment extends BaseAdsFragment {

    public boolean isAdEnabled;

    public LinearLayout adFrame;

    public Object currentAd;

    public boolean isTestMode;

    public boolean isCollapsibleMode;

    public Object secondaryAd;

    public String adRequestTag = "";

    public String adUnitId = "";

    public boolean isPersonalized;

    /**
     * Stores the settings and marks the fragment resumed, so refreshAd can start a load at once.
     */
    public final void configure(
        boolean isPersonalized,
        boolean isTestMode,
        String adUnitId,
        boolean isAdEnabled,
        String adRequestTag,
        LinearLayout adFrame,
        boolean isCollapsibleMode,
        boolean isRefreshing
    ) {
        this.isPersonalized = isPersonalized;
        this.isTestMode = isTestMode;
        this.adUnitId = adUnitId;
        this.isAdEnabled = isAdEnabled;
        this.isRefreshing = isRefreshing;
        this.adRequestTag = adRequestTag;
        this.adFrame = adFrame;
        this.isCollapsibleMode = isCollapsibleMode;
        this.isResumed = true;
        refreshAd();
    }

    /**
     * Any exception while hiding is swallowed, so hiding never breaks the caller.
     */
    public final void hideAdFrame() {
        LinearLayout layout = adFrame;
        if (layout != null) {
            try {
                layout.setVisibility(8);
                layout.removeAllViews();
            } catch (Exception exc) {
            }
        }
    }

    public boolean isLoading;

    /**
     * Hides the frame when ads are off, the user is premium or there is no network; otherwise
     * starts a load only if currentAd is empty.
     */
    public final void loadAd(
        boolean isCollapsibleMode,
        boolean isAdEnabled,
        String adIdType,
        LinearLayout adFrame
    ) {
        ParamChecks.checkNotNullParameter(adIdType, "adIdType");
        ParamChecks.checkNotNullParameter(adFrame, "adFrame");
        if (!isAdEnabled || getSharedPrefsHelper().isPremium() || !getCheckInternetPermission().isNetworkAvailable()) {
            adFrame.setVisibility(8);
            adFrame.removeAllViews();
        } else if (currentAd == null) {
            // The handle is attached before displayAd so that it is in place for any event the
            // load raises.
            getNativeAdController().setAdHandle(new BannerLoadTask(this, isCollapsibleMode, isAdEnabled, adIdType, adFrame));
            getNativeAdController().displayAd(isPersonalized, isCollapsibleMode, false, getActivityContext(), isAdEnabled, adIdType, adFrame, false,
                new BannerLoadCallback(this, 0));
        }
    }

    public Object primaryAd;

    /**
     * Does nothing until configure or onResume has set isResumed; isLoading keeps a second request
     * from starting while one is pending.
     */
    public final void refreshAd() {
        if (isResumed) {
            if (adFrame != null && isAdEnabled && !getSharedPrefsHelper().isPremium()) {
                LinearLayout adFrame = this.adFrame;
                if (adFrame != null) {
                    // Collapsible mode fills primaryAd with the displayAd flag set to true;
                    // otherwise secondaryAd is filled with it set to false.
                    if (isCollapsibleMode) {
                        if (primaryAd == null && !isLoading) {
                            isLoading = true;
                            getNativeAdController().setAdHandle(new ActivityEventHandler(this, 0));
                            getNativeAdController().displayAd(isPersonalized, isTestMode, true, getActivityContext(), isAdEnabled, adRequestTag, adFrame, isRefreshing,
                                new BannerLoadCallback(this, 1));
                        }
                    } else if (secondaryAd == null && !isLoading) {
                        isLoading = true;
                        getNativeAdController().setAdHandle(new ActivityEventHandler(this, 1));
                        getNativeAdController().displayAd(isPersonalized, isTestMode, false, getActivityContext(), isAdEnabled, adRequestTag, adFrame, isRefreshing,
                            new BannerLoadCallback(this, 2));
                    }
                }
            } else {
                // With no frame, ads disabled or a premium user, any shown banner is removed.
                hideAdFrame();
            }
        }
    }

    public boolean isRefreshing;

    public boolean isResumed;

    @Override
    public void onDestroy() {
        try {
            // Cleared first so a callback arriving during teardown cannot start another load.
            isResumed = false;
            if (secondaryAd != null) {
                try {
                    if (secondaryAd instanceof NativeAd) {
                        ((NativeAd) secondaryAd).destroy();
                    }
                } catch (Exception exc) {
                }
                secondaryAd = null;
            }
            if (primaryAd != null) {
                try {
                    if (primaryAd instanceof NativeAd) {
                        ((NativeAd) primaryAd).destroy();
                    }
                } catch (Exception exc) {
                }
                primaryAd = null;
            }
            isResumed = false;
            if (currentAd != null) {
                try {
                    if (currentAd instanceof NativeAd) {
                        ((NativeAd) currentAd).destroy();
                    }
                } catch (Exception exc) {
                }
                currentAd = null;
            }
        } catch (Exception exc) {
        }
        try {
            super.onDestroy();
        } catch (Exception exc) {
        }
    }

    @Override
    public void onPause() {
        // Detaching the handle stops controller events from reaching a paused screen.
        getNativeAdController().setAdHandle(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume so that a slot emptied while paused is loaded again.
        refreshAd();
    }
}
