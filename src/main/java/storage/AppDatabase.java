package storage;

import com.dravotra.translate.voice.app.room_db_chat.MyConversationDatabase;

/** The app's Room database (the main version's MyConversationDatabase singleton) as the camera, dictionary and feedback screens inject it. */
public final class AppDatabase {
    public final MyConversationDatabase database;

    public AppDatabase(MyConversationDatabase database) {
        // This wraps the given database instance and opens nothing itself.
        this.database = database;
    }
}
