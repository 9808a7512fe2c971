package screens;

import android.view.View;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of TranslationActivity: 0 runs after the to-language interstitial (the language bar
 * and speak icons show the new pair); 2 gets the keyboard visibility: the bottom native ad frame
 * makes room while the keyboard is up and comes back when it goes down.
 */
public final class TranslationCallback implements Function0<Unit>, Function1<Object, Unit> {
    public final TranslationActivity activity;
    public final int kind;

    public TranslationCallback(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The language bar is updated before the action icons.
        activity.updateLanguageBar();
        activity.updateActionIcons();
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object visible) {
        // Failures here, such as a missing view, are dropped.
        try {
            // Anything but Boolean.TRUE, null included, counts as the keyboard being hidden.
            if (Boolean.TRUE.equals(visible)) {
                activity.getBinding().content.nativeAdContainer.setVisibility(View.GONE);
            } else if (activity.bottomAdEnabled) {
                activity.loadBottomNativeAd();
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
