/*
 * Returns a lazy value for the phrase screen, chosen by kind: kind 0 inflates a new binding with
 * the activity's layout inflater, and any other kind returns the static PhrasesData.phraseItems.
 */
package phrases;

import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity;

import databinding.ActivityPhrasesBinding;

import kotlin.jvm.functions.Function0;

import utils.PhrasesData;

/**
 * The phrase screen's lazies: 0 inflates its view binding, 1 gives the phrase list it shows
 * (PhrasesData.phraseItems).
 */
public final class PhrasesLazyProvider implements Function0<Object> {
    public final PhrasesActivity activity;
    public final int kind;

    public PhrasesLazyProvider(PhrasesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return ActivityPhrasesBinding.inflate(this.activity.getLayoutInflater());
        }
        // Returns the field itself rather than a copy, so the screen and PhrasesData share one
        // list.
        return PhrasesData.phraseItems;
    }
}
