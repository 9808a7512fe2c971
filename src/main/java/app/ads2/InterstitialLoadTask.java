/*
 * Load task that refreshAd registers as the controller's ad handle; every event first clears the
 * fragment's isLoading flag. onShow requests a fresh ad when the slot for its action is still
 * empty, and onHide hides and empties the frame. Both act only while the host activity is not
 * finishing, destroyed or changing configuration. Action 0 watches interstitialAd, and any other
 * value watches rewardedAd.
 */
package app.ads2;

public final class InterstitialLoadTask implements BannerLifecycle {
    /**
     * 0 for the primary slot and 1 for the other, matching the callback id used in the same
     * request.
     */
    public final int action;
    public final InterstitialAdFragment fragment;

    public InterstitialLoadTask(InterstitialAdFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onReady() {
        int action = this.action;
        InterstitialAdFragment fragment = this.fragment;
        switch (action) {
            // Only the flag is reset; no reload is started.
            case 0:
                fragment.isLoading = false;
                return;
            default:
                fragment.isLoading = false;
                return;
        }
    }

    @Override
    public final void onShow() {
        int action = this.action;
        InterstitialAdFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.isLoading = false;
                if (!fragment.getActivityContext().isFinishing() && !fragment.getActivityContext().isDestroyed() && !fragment.getActivityContext().isChangingConfigurations()) {
                    if (fragment.interstitialAd == null) {
                        // refreshAd picks its slot from isPrimary, not from action, and now finds
                        // isLoading false, so it can send a new request and register a new task.
                        InterstitialAdFragment.reloadAd(fragment);
                    }
                }
                return;
            default:
                fragment.isLoading = false;
                if (!fragment.getActivityContext().isFinishing() && !fragment.getActivityContext().isDestroyed() && !fragment.getActivityContext().isChangingConfigurations()) {
                    if (fragment.rewardedAd == null) {
                        InterstitialAdFragment.reloadAd(fragment);
                    }
                }
                return;
        }
    }

    @Override
    public final void onHide() {
        int action = this.action;
        InterstitialAdFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.isLoading = false;
                if (!fragment.getActivityContext().isFinishing() && !fragment.getActivityContext().isDestroyed() && !fragment.getActivityContext().isChangingConfigurations()) {
                    // hideFrame does nothing when the fragment has no adFrame.
                    InterstitialAdFragment.hideFrame(fragment);
                }
                return;
            default:
                fragment.isLoading = false;
                if (!fragment.getActivityContext().isFinishing() && !fragment.getActivityContext().isDestroyed() && !fragment.getActivityContext().isChangingConfigurations()) {
                    InterstitialAdFragment.hideFrame(fragment);
                }
        }
    }
}
