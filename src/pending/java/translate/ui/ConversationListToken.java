package translate.ui;

import app.conversation.ConversationItem;
import types.TypeHolder;

import java.util.ArrayList;

/**
 * Type token carrying ArrayList of ConversationItem for generic deserialisation.
 */
public final class ConversationListToken extends TypeHolder<ArrayList<ConversationItem>> {
    public ConversationListToken() {
    }
}
