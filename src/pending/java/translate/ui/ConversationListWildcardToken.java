package translate.ui;

import app.conversation.ConversationItem;
import types.TypeHolder;

import java.util.List;

/**
 * Type token for a wildcard List of ConversationItem subtypes.
 */
public final class ConversationListWildcardToken extends TypeHolder<List<? extends ConversationItem>> {
    public ConversationListWildcardToken() {
    }
}
