/*
 * Supplies TranslationActivity's view binding: the activity's binding lazy calls invoke, which
 * inflates activity_translation with the activity's own layout inflater.
 */
package listeners;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import databinding.ActivityTranslationBinding;
import kotlin.jvm.functions.Function0;

/** Inflates TranslationActivity's binding for its binding lazy (kind 15). */
public final class BindingProvider implements Function0<ActivityTranslationBinding> {
    public final TranslationActivity activity;
    public final int kind;

    public BindingProvider(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public ActivityTranslationBinding invoke() {
        // Reached through the lazy, so inflation happens once, when the binding is first read.
        return ActivityTranslationBinding.inflate(activity.getLayoutInflater());
    }
}
