package adcallbacks;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once a screen's back interstitial is over (shown or not); tag 26 is the phrase category
 * screen, which then closes.
 */
public final class InterstitialCallback implements Function0<Unit> {
    public final Activity activity;
    public final int tag;

    public InterstitialCallback(Activity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Unit invoke() {
        // This is called whether or not the ad showed, so the screen always closes after back.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
