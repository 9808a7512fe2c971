package helpers;

import android.app.Activity;

import databinding.ActivityPhrasesCategoryBinding;
import databinding.ActivityTranslateLangSelectionBinding;

import kotlin.jvm.functions.Function0;

/**
 * The lazy view bindings of two screens, one kind each: 14 inflates the translator's language
 * selection screen, 19 the daily-use phrase categories.
 */
public final class LazyProvider implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public LazyProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 14:
                return ActivityTranslateLangSelectionBinding.inflate(this.activity.getLayoutInflater());
            case 19:
                return ActivityPhrasesCategoryBinding.inflate(this.activity.getLayoutInflater());
            // Any other kind throws, so a wrong kind fails on first access of the lazy value, not
            // at construction.
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
