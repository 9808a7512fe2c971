/*
 * Captures List<? extends ConversationItem>, wildcard included, as a runtime generic type through
 * a TypeReference subclass.
 */
package translate.ui;

import app.conversation.ConversationItem;
import json.TypeReference;

import java.util.List;

public final class ConversationListWildcardToken extends TypeReference<List<? extends ConversationItem>> {
    public ConversationListWildcardToken() {
    }
}
