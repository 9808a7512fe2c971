/*
 * Drives one native ad slot inside an ad frame. configure stores the request options and starts a
 * load, onResume retries, onPause detaches the controller's handle, and onDestroyView destroys the
 * ads it holds. refreshAd uses the interstitialAd slot when isPrimary is set and the rewardedAd
 * slot otherwise, and requests an ad only while that slot is empty and no load is in flight.
 * InterstitialLoadTask and InterstitialLoadCallback report back by clearing isLoading and filling
 * the slot.
 */
package app.ads2;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class InterstitialAdFragment extends HiltAdsFragment {

    /**
     * True from a request until the callback or the load task clears it; it blocks duplicate
     * requests.
     */
    public boolean isLoading;

    public String adRequestTag = "";

    public boolean isStarted;

    public String adUnitId = "";

    public boolean isRetry;

    public boolean isTestMode;

    public LinearLayout adFrame;

    public boolean isPrimary;

    public Object interstitialAd;

    public Object rewardedAd;

    public boolean isPersonalized;

    public boolean hasContainer;

    public static final void hideFrame(InterstitialAdFragment fragment) {
        LinearLayout lv = fragment.adFrame;
        if (lv != null) {
            lv.setVisibility(8);
            lv.removeAllViews();
        }
    }

    /**
     * Gives InterstitialLoadTask access to the private refreshAd.
     */
    public static final void reloadAd(InterstitialAdFragment fragment) {
        fragment.refreshAd();
    }

    private final void refreshAd() {
        if (!isStarted) return;
        LinearLayout linearLayout = adFrame;
        // A premium user, a missing frame or hasContainer being false all end with the frame
        // hidden and emptied instead of a request.
        if (!hasContainer || linearLayout == null || getSharedPrefsHelper().isPremium()) {
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
                linearLayout.removeAllViews();
            }
            return;
        }
        if (isPrimary) {
            if (interstitialAd == null && !isLoading) {
                isLoading = true;
                getNativeAdController().setAdHandle(new InterstitialLoadTask(this, 0));
                // The third argument is true for the primary slot and false for the other;
                // callback id 0 fills interstitialAd and id 1 fills rewardedAd.
                getNativeAdController().displayAd(isPersonalized, isTestMode, true, getActivityContext(), hasContainer, adRequestTag, linearLayout,
                    isRetry, new InterstitialLoadCallback(this, 0));
            }
        } else if (rewardedAd == null && !isLoading) {
            isLoading = true;
            getNativeAdController().setAdHandle(new InterstitialLoadTask(this, 1));
            getNativeAdController().displayAd(isPersonalized, isTestMode, false, getActivityContext(), hasContainer, adRequestTag, linearLayout,
                isRetry, new InterstitialLoadCallback(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so any refreshAd call after the view is gone returns at once.
        isStarted = false;
        if (rewardedAd != null) {
            if (rewardedAd instanceof NativeAd) {
                ((NativeAd) rewardedAd).destroy();
            }
            rewardedAd = null;
        }
        if (interstitialAd != null) {
            if (interstitialAd instanceof NativeAd) {
                ((NativeAd) interstitialAd).destroy();
            }
            interstitialAd = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        getNativeAdController().setAdHandle(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAd();
    }

    public final void configure(
        boolean isPersonalized,
        boolean isTestMode,
        String adUnitId,
        boolean hasContainer,
        String adRequestTag,
        LinearLayout adFrame,
        boolean isPrimary,
        boolean isRetry
    ) {
        this.isPersonalized = isPersonalized;
        this.isTestMode = isTestMode;
        this.adUnitId = adUnitId;
        this.hasContainer = hasContainer;
        this.isRetry = isRetry;
        this.adRequestTag = adRequestTag;
        this.adFrame = adFrame;
        this.isPrimary = isPrimary;
        // refreshAd returns while isStarted is false, so nothing is requested until configure has
        // run.
        isStarted = true;
        refreshAd();
    }
}
