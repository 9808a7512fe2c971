package screens;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import config.AdConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the translation interstitial is closed (or none was shown): the result stays on
 * screen, the next interstitial may load and the favourite star is brought up to date.
 */
public final class TranslateInterstitialCallback implements Function0<Unit> {
    public final TranslationActivity activity;
    public final int kind;

    public TranslateInterstitialCallback(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The flag is cleared whether or not an ad was shown, so another interstitial may start
        // loading.
        AdConfig.interstitialLoading = false;
        // The star is refreshed only after the ad is out of the way.
        activity.checkFavoriteState();
        return Unit.INSTANCE;
    }
}
