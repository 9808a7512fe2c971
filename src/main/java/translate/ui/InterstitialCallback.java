package translate.ui;

import android.content.Intent;

import com.dravotra.translate.voice.app.activities.DictionaryAndFileTranslatorActivity;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import app.ads.DismissListener;

/**
 * Continues a tap of the translate screen after its interstitial: kind 0 opens word correction,
 * kind 1 the dictionary (DictionaryAndFileTranslatorActivity, pos 1) through the fragment's
 * secondResultLauncher, whose handler (ActivityResultHandler2 mode 1) puts what the dictionary's
 * Translate hands back into the input. Kind 2 (dictionary result interstitial) has nothing left to do.
 */
public final class InterstitialCallback implements DismissListener {
    public final int kind;
    public final TranslateFragment owner;

    public InterstitialCallback(TranslateFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * owner stays null, so only kind 2 completes. Kinds 0 and 1 throw on owner, and the catch
     * below swallows that.
     */
    public InterstitialCallback(int kind) {
        this(null, kind);
    }

    @Override
    public final void onDismissed() {
        try {
            switch (kind) {
                case 0:
                    // This is a plain start, because word correction hands nothing back, unlike
                    // kind 1.
                    owner.startActivity(new Intent(owner.requireActivity(), WordCorrectionActivity.class));
                    return;
                case 1:
                    owner.secondResultLauncher.launch(new Intent(owner.requireActivity(), DictionaryAndFileTranslatorActivity.class).putExtra("pos", 1));
                    return;
                default:
                    // The dictionary result is already on screen when its ad closes.
                    return;
            }
        } catch (Exception ignored) {
            // A fragment detached while the ad was showing opens nothing.
        }
    }
}
