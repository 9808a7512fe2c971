package phrases;

import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the phrase screen's back interstitial is over (shown or not): leaves the screen.
 */
public final class PhrasesAdCallback implements Function0<Unit> {
    public final PhrasesActivity activity;
    public final int kind;

    public PhrasesAdCallback(PhrasesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Only finishes the screen. kind is not read, so every instance does the same.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
