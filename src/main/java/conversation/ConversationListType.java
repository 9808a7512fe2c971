package conversation;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.conversation.ConversationItem;

/**
 * Gson type of the conversation list, for the copy handed to the adapter.
 */
public final class ConversationListType extends TypeToken<ArrayList<ConversationItem>> {
    /**
     * Read once per instance: ArrayList of ConversationItem, for Gson.
     */
    public final java.lang.reflect.Type type = getType();
}
