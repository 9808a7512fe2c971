package conversation;

import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two functions of the conversation screen: 0 runs on every conversationUpdates value and
 * redraws the list; 1 is the tap on the empty-list hint, which starts what the hint asks for
 * (speaking in voice mode, typing in keyboard mode).
 */
public final class ConversationAction implements Function1<Object, Unit> {
    public final ConversationActivity activity;
    public final int kind;

    public ConversationAction(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        ConversationActivity activity = this.activity;
        // Kind 0 ignores the posted value. Any exception while redrawing is swallowed here, so it
        // never reaches the LiveData observer.
        if (this.kind == 0) {
            try {
                activity.refreshConversationList();
            } catch (Exception ignored) {
            }
            return Unit.INSTANCE;
        }
        // Every kind other than 0 is the hint tap. Keyboard mode only focuses the typing field and
        // never starts speech.
        if (activity.isKeyboardMode) {
            activity.getBinding().inputEditText.requestFocus();
        } else {
            activity.startSpeechInput();
        }
        return Unit.INSTANCE;
    }
}
