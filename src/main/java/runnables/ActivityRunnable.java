package runnables;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dravotra.translate.voice.app.activities.CameraMenuActivity;
import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;

/**
 * What CameraMenuActivity runs once the back interstitial is over (closed, or not shown): kind 20
 * leaves the screen, to the home screen when it was opened from the onboarding.
 */
public final class ActivityRunnable implements Function0<Unit> {
    public final CameraMenuActivity activity;
    public final int kind;

    public ActivityRunnable(CameraMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Any other kind does nothing and still returns Unit.
        if (this.kind == 20) {
            CameraMenuActivity activity = this.activity;
            if (activity.fromOnboard) {
                // The home screen is started before finish(). Otherwise finishing returns to
                // whatever lies below on the back stack.
                activity.startActivity(new Intent(activity, MainLandingActivity.class));
            }
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
