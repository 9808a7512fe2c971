/*
 * Ties a banner frame to its owning BannerAdFragment. When shown, it asks the owner to load an ad
 * with the stored options if none is current; when hidden, it empties and collapses the frame.
 * Both act only while the owner is not finishing, destroyed or changing configuration.
 */
package app.ads2;

import android.widget.LinearLayout;

public final class BannerLoadTask implements BannerLifecycle {

    public final BannerAdFragment fragment;
    public final boolean isCollapsible;
    public final boolean isEnabled;
    public final String adIdType;
    public final LinearLayout adFrame;

    public BannerLoadTask(
        BannerAdFragment fragment,
        boolean isCollapsible,
        boolean isEnabled,
        String adIdType,
        LinearLayout adFrame
    ) {
        this.fragment = fragment;
        this.isCollapsible = isCollapsible;
        this.isEnabled = isEnabled;
        this.adIdType = adIdType;
        this.adFrame = adFrame;
    }

    /**
     * Nothing happens on ready; loading waits for onShow.
     */
    @Override
    public final void onReady() {
    }

    @Override
    public final void onShow() {
        BannerAdFragment owner = fragment;
        if (!owner.isFinishing() && !owner.isDestroyed() && !owner.isChangingConfigurations()) {
            // An existing currentAd skips the load, so repeated onShow calls do not request a
            // second ad.
            if (owner.currentAd == null) {
                owner.loadAd(isCollapsible, isEnabled, adIdType, adFrame);
            }
        }
    }

    @Override
    public final void onHide() {
        BannerAdFragment owner = fragment;
        if (!owner.isFinishing() && !owner.isDestroyed() && !owner.isChangingConfigurations()) {
            // 8 is View.GONE, so the frame takes no layout space, and removeAllViews drops any ad
            // view it held.
            adFrame.setVisibility(8);
            adFrame.removeAllViews();
        }
    }
}
