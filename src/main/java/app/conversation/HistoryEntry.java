package app.conversation;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved conversation, one row of conversation_table: its title, the number of messages (as
 * text, shown after "Translations: ") and the messages as the JSON of a ConversationItem list.
 */
@Entity(tableName = "conversation_table")
public class HistoryEntry {
    /**
     * 0 marks an unsaved entry. The insert query turns it into NULL so SQLite picks the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String messageCount;
    public String messagesJson;

    public HistoryEntry() {
    }
}
