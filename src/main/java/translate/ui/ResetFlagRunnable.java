/*
 * Clears one of the owning ConversationFragment's busy flags when run, ending the window in which
 * repeated taps are ignored. Case 0 clears isSpeakingInput and any other caseId clears
 * isSpeakingOutput. ClickHandler posts case 0 with a 200 ms delay and passes case 1 into the
 * language-swap action.
 */
package translate.ui;

import app.listeners.ParamChecks;

public final class ResetFlagRunnable implements Runnable {
    public final int caseId;
    public final ConversationFragment owner;

    public ResetFlagRunnable(ConversationFragment conversationFragment, int caseId) {
        this.caseId = caseId;
        this.owner = conversationFragment;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        ConversationFragment conversationFragment = this.owner;
        switch (caseId) {
            case 0:
                int position = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(conversationFragment, "this$0");
                conversationFragment.isSpeakingInput = false;
                return;
            default:
                int position2 = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(conversationFragment, "this$0");
                conversationFragment.isSpeakingOutput = false;
                return;
        }
    }
}
