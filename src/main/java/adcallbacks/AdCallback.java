package adcallbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once an interstitial request of a screen is over (shown, failed or skipped). Tag 27 is the
 * voice conversation screen's back: the screen closes.
 */
public final class AdCallback implements Function0<Unit> {
    public final Activity activity;
    public final int tag;

    public AdCallback(Activity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        // finish is skipped when the activity is already closing, so a late callback does nothing.
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
