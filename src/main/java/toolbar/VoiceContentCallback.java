package toolbar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.new_ui.VoiceConversationActivity;

/**
 * Result of the conversation the voice conversation screen opened: once the conversation screen
 * has closed, the voice conversation screen closes too, back to where the user came from.
 */
public final class VoiceContentCallback implements ActivityResultCallback<ActivityResult> {
    public final VoiceConversationActivity activity;

    public VoiceContentCallback(VoiceConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result closes this screen, whatever its code or data. The check keeps finish() from
        // being called on a screen already closing.
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
