package conversation;

import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import common.AppData;
import common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the keyboard panel's back interstitial is over (shown, failed or skipped): leaves the
 * screen the way voice mode does, with the saved-conversation state reset.
 */
public final class BackInterstitialCallback implements Function0<Unit> {
    public final ConversationActivity activity;
    public final int kind;

    public BackInterstitialCallback(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The saved id, title and JSON are cleared before finishing, so the next conversation
        // screen starts with no saved conversation open. The steps are the same as in
        // SaveDialogClickListener.leave.
        AppUtils.savedConversationId = -1;
        AppUtils.savedTitle = "";
        AppUtils.savedConversationJson = "";
        AppData.conversationItems.clear();
        this.activity.stopSpeech();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
