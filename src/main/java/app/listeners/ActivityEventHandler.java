/*
 * Bridges ad callbacks back to the screen that owns them. As a banner lifecycle listener, it
 * clears the host's loading flag. While the host is still alive, it reloads an empty ad slot on
 * show and hides the ad frame on hide. As a dismiss listener, it runs the next navigation step
 * once an ad is closed. The kind chosen at construction picks both the ad slot that is checked and
 * the activity type the host is cast to on dismissal, so callers must pair each kind with a
 * matching host.
 */
package app.listeners;

import android.content.Intent;

import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.activities.LanguageActivity;
import com.dravotra.translate.voice.app.activities.SplashActivity;
import com.dravotra.translate.voice.app.activities.ZoomActivity;

import app.ads.DismissListener;
import app.ads2.BannerAdFragment;
import app.ads2.BannerLifecycle;

public final class ActivityEventHandler implements DismissListener, BannerLifecycle {
    /**
     * 0 picks the primary ad slot and the language screen on dismissal. 1 picks the secondary slot
     * and the splash screen. Any other value picks the secondary slot and the zoom screen.
     */
    public final int kind;
    public final BannerAdFragment host;

    public ActivityEventHandler(BannerAdFragment bannerAdFragment, int i) {
        this.kind = i;
        this.host = bannerAdFragment;
    }

    @Override
    public void onReady() {
        // Every kind does the same thing here: it only clears the host's loading flag.
        switch (kind) {
            case 0:
                host.isLoading = false;
                return;
            default:
                host.isLoading = false;
                return;
        }
    }

    @Override
    public void onShow() {
        switch (kind) {
            case 0:
                host.isLoading = false;
                // A reload is requested only for a live host (not finishing, not destroyed, not
                // being recreated for a configuration change) whose primary slot is still empty,
                // so an ad already held is not replaced.
                if (!host.isFinishing() && !host.isDestroyed() && !host.isChangingConfigurations() && host.primaryAd == null) {
                    host.refreshAd();
                    return;
                }
                return;
            default:
                host.isLoading = false;
                if (!host.isFinishing() && !host.isDestroyed() && !host.isChangingConfigurations() && host.secondaryAd == null) {
                    host.refreshAd();
                    return;
                }
                return;
        }
    }

    @Override
    public void onHide() {
        switch (kind) {
            case 0:
                host.isLoading = false;
                // Returns early while the host is finishing, destroyed or recreating, so the frame
                // is only hidden on a live screen.
                if (host.isFinishing() || host.isDestroyed() || host.isChangingConfigurations()) {
                    return;
                }
                host.hideAdFrame();
                return;
            default:
                host.isLoading = false;
                if (host.isFinishing() || host.isDestroyed() || host.isChangingConfigurations()) {
                    return;
                }
                host.hideAdFrame();
                return;
        }
    }

    @Override
    public void onDismissed() {
        switch (kind) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) host;
                int i3 = LanguageActivity.defaultIndex;
                // Completes the language choice that LanguageClickListener hands to this handler
                // when it shows an interstitial.
                languageActivity.confirmLanguageChange();
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) host;
                int i2 = SplashActivity.INITIAL_STATE;
                splashActivity.getClass();
                try {
                    // The paused flag makes navigation a one-time step: a second dismissal after
                    // the first returns at once instead of opening another screen.
                    if (splashActivity.paused) {
                        return;
                    }
                    splashActivity.paused = true;
                    // The tutorial preference defaults to true, so a device with no stored value
                    // goes to the language screen first when SharedState.t is also set. CLEAR_TOP
                    // closes anything above an existing copy of the target in the task.
                    if (splashActivity.getSharedPrefsHelper().preferences.getBoolean("tutorial", true)) {
                        if (SharedState.t) {
                            try {
                                // 67108864: FLAG_ACTIVITY_CLEAR_TOP
                                splashActivity.startActivity(new Intent(splashActivity, LanguageActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                splashActivity.finish();
                                return;
                            } catch (Exception unused) {
                            }
                        }
                    }
                    // Reached when the tutorial is done, when SharedState.t is false, or when
                    // starting the language screen threw. The splash screen is finished either
                    // way.
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    splashActivity.finish();
                    return;
                } catch (Exception unused2) {
                    // Any failure while navigating is swallowed, which leaves the splash screen in
                    // place.
                    return;
                }
            // Any other kind just closes the zoom screen.
            default:
                ((ZoomActivity) host).finish();
                return;
        }
    }
}
