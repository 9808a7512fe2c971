package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;
import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity;

/**
 * Registered in the conversation (20) and phrases (21) screens' constructors: runs the screen's
 * field injection as soon as the activity has a context.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Any kind other than 20 is treated as the phrases screen. The activity must match its
        // kind: ConversationActivity for 20, PhrasesActivity otherwise, or the cast throws.
        if (this.kind == 20) {
            ((ConversationActivity) this.activity).inject();
            return;
        }
        ((PhrasesActivity) this.activity).injectDependencies();
    }
}
