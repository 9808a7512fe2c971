package conversation;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.conversation.ConversationItem;

/**
 * Gson type of a saved conversation's entry list (messagesJson of conversation_table).
 */
public final class SavedConversationType extends TypeToken<ArrayList<ConversationItem>> {
    /**
     * Must match what save() writes: an ArrayList of ConversationItem.
     */
    public final java.lang.reflect.Type type = getType();
}
