/*
 * Adapter listener that checks the message text and forwards it, with the second string, to the
 * conversation fragment's speak, always passing true as the third argument.
 */
package translate.ui;

import app.listeners.ParamChecks;

public final class ChatMessageSender {
    public final ConversationFragment conversation;

    public ChatMessageSender(ConversationFragment conversationFragment) {
        this.conversation = conversationFragment;
    }

    public final void send(String string, String string2) {
        ParamChecks.checkParameter(string, "text");
        int noIndex = app.text.TtsBaseFragment.NO_INDEX;
        conversation.speak(string, string2, true);
    }
}
