/*
 * Callback contract with ready, show and hide events, implemented by the ad load tasks.
 */
package app.ads2;

public interface BannerLifecycle {
    void onReady();
    void onShow();
    void onHide();
}
