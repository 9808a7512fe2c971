package tasks;

import com.dravotra.translate.voice.app.activities.DictionaryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the dictionary back interstitial was shown or skipped (kind 18): closes the screen.
 */
public final class ScreenTask implements Function0<Unit> {
    public final DictionaryActivity activity;
    public final int kind;

    public ScreenTask(DictionaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Finishing comes after the interstitial step, whether the ad was shown or skipped.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
