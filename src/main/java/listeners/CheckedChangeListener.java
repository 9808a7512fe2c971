package listeners;

import android.widget.CompoundButton;

import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import app.conversation.ConversationItem;
import common.AppData;
import common.AppUtils;
import conversation.ConversationItemListener;

/**
 * The auto-speak switch of the conversation screen: turning it on speaks the newest translation
 * at once (later ones are spoken as they arrive); turning it off stops the speech.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConversationActivity activity;
    public final int kind;

    public CheckedChangeListener(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ConversationActivity activity = this.activity;
        if (!checked) {
            // Turning the switch off stops both the activity's speech and the adapter's row
            // playback.
            activity.stopSpeech();
            activity.getConversationAdapter().stopPlayback();
            return;
        }
        AppUtils.logEvent(activity, "Conv_Auto_Speak_On");
        // An empty conversation leaves nothing to speak, but the event has already been logged.
        if (AppData.conversationItems.isEmpty()) {
            return;
        }
        // Index 0 holds the newest entry of the conversation list.
        ConversationItem newest = AppData.conversationItems.get(0);
        ConversationItemListener.speakEntry(activity, newest.translatedText, newest.sourceLang, 0);
    }
}
