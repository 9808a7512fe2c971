/*
 * Captures ArrayList<ConversationItem> as a runtime generic type through a TypeReference subclass
 * for JSON parsing.
 */
package translate.ui;

import app.conversation.ConversationItem;
import json.TypeReference;

import java.util.ArrayList;

public final class ConversationListToken extends TypeReference<ArrayList<ConversationItem>> {
    public ConversationListToken() {
    }
}
