package app.ads;

/**
 * What a screen runs once an interstitial request is over: after the ad was closed, or at once when
 * no ad was shown (ads off, premium, offline or nothing loaded).
 */
public interface DismissListener {
    /**
     * Must run even when no ad shows, or the screen stalls.
     */
    void onDismissed();
}
