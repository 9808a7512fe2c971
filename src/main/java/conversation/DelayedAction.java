package conversation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

/**
 * Runs shortly after the name dialog opens: closes the soft keyboard of the typing field and stops
 * any speech, so the dialog is not covered or talked over.
 */
public final class DelayedAction implements Runnable {
    public final ConversationActivity activity;
    public final int kind;

    public DelayedAction(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConversationActivity activity = this.activity;
        // This runs after a delay, so the activity may already be finishing; in that case nothing
        // is touched.
        if (activity.isFinishing()) {
            return;
        }
        // A failure while hiding the keyboard is swallowed, so the audio is still stopped below.
        try {
            View field = activity.getBinding().inputEditText;
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(field.getWindowToken(), 0);
            }
        } catch (Exception ignored) {
        }
        activity.stopAudio();
    }
}
