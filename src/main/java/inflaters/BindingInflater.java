package inflaters;

import android.app.Activity;

import databinding.MainLandingBinding;
import databinding.NewTranslationBinding;
import databinding.VoiceConversationBinding;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of the view bindings of the landing (7), new translation (8) and voice
 * conversation (9) screens: inflates the binding with the activity's layout inflater.
 */
public final class BindingInflater implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public BindingInflater(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                // The activity's inflater is used, so the inflated views take the activity's
                // theme.
                return MainLandingBinding.inflate(this.activity.getLayoutInflater());
            case 8:
                return NewTranslationBinding.inflate(this.activity.getLayoutInflater());
            // Any kind other than 7 or 8 inflates the voice conversation layout; unknown kinds are
            // not rejected.
            default:
                return VoiceConversationBinding.inflate(this.activity.getLayoutInflater());
        }
    }
}
