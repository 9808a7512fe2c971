/*
 * Adapts the purchase callback for two screens chosen by kind: kind 0 is the premium ads screen,
 * and any other kind is the splash screen. After a purchase, the premium screen runs a
 * TaskRunnable (10) on its UI thread and otherwise leaves the offer as it is. The splash screen
 * posts a SplashDelayedTask in both outcomes, with mode 1 after a purchase and mode 2 without one.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.activities.SplashActivity;

import app.billing.PurchaseCallback;
import app.tasks.TaskRunnable;

public final class ActivityCallbackAdapter implements PurchaseCallback {
    /**
     * Selects the host screen; for any kind but 0, a host that is not a SplashActivity makes the
     * cast throw ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityCallbackAdapter(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onNotPurchased() {
        int kind = this.kind;
        BaseActivity host = this.activity;
        switch (kind) {
            case 0:
                try {
                    // Nothing bought yet: the offer stays on screen as it is.
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                SplashActivity splashActivity = (SplashActivity) host;
                splashActivity.runOnUiThread(new SplashDelayedTask(splashActivity, 2));
                return;
        }
    }

    @Override
    public final void onPurchased() {
        int kind = this.kind;
        BaseActivity host = this.activity;
        switch (kind) {
            case 0:
                // Any exception here, including a failed cast to PremiumAdsActivity, is swallowed,
                // so a purchase event cannot crash the screen.
                try {
                    ((PremiumAdsActivity) host).runOnUiThread(new TaskRunnable(10, (PremiumAdsActivity) host));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                SplashActivity splashActivity = (SplashActivity) host;
                splashActivity.runOnUiThread(new SplashDelayedTask(splashActivity, 1));
                return;
        }
    }
}
