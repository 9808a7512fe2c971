package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravotra.translate.voice.app.activities.widgets.WidgetsActivity;
import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;
import com.dravotra.translate.voice.app.new_ui.NewTranslationActivity;
import com.dravotra.translate.voice.app.new_ui.VoiceConversationActivity;

/**
 * Registered in the new screens' constructors: as soon as the activity has a context it runs the
 * screen's field injection. The kind names the registering screen.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ActivityInjectionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // 22 is widgets, 27 landing and 28 new translation. Every other kind is taken as the voice
        // conversation screen, and a mismatched activity throws ClassCastException.
        switch (this.kind) {
            case 22:
                ((WidgetsActivity) this.activity).inject();
                return;
            case 27:
                ((MainLandingActivity) this.activity).inject();
                return;
            case 28:
                ((NewTranslationActivity) this.activity).inject();
                return;
            default:
                ((VoiceConversationActivity) this.activity).inject();
        }
    }
}
