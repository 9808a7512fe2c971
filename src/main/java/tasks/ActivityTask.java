package tasks;

import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;
import com.dravotra.translate.voice.app.new_ui.NewTranslationActivity;
import com.dravotra.translate.voice.app.new_ui.VoiceConversationActivity;

/**
 * Posted to the root view at the end of onCreate of the landing (9), new translation (10) and voice
 * conversation (11) screens, so the screen's content setup runs once the views are laid out.
 */
public final class ActivityTask implements Runnable {
    /**
     * The field is Object because one class serves three screens, so kind must match the
     * activity's type.
     */
    public final Object activity;
    public final int kind;

    public ActivityTask(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind other than 9 and 10 is cast to VoiceConversationActivity, and a mismatched
        // activity throws ClassCastException.
        switch (this.kind) {
            case 9:
                ((MainLandingActivity) this.activity).onContentReady();
                return;
            case 10:
                ((NewTranslationActivity) this.activity).onContentReady();
                return;
            default:
                ((VoiceConversationActivity) this.activity).onContentReady();
        }
    }
}
