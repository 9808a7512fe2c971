package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * App repository (appRepositoryProvider): keeps the speech-to-text editor's documents in a small
 * SQLite table. An id of -1 stands for a document not saved yet. Call from a worker thread.
 */
public final class AppRepository extends SQLiteOpenHelper {
    public static final String TABLE = "text_documents";

    public AppRepository(Context context) {
        super(context, "text_documents.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE text_documents (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL, updated INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Inserts a new document (id -1) or updates the stored one; returns its id. */
    public final long saveDocument(long id, String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        // The timestamp is refreshed on every save, whether the row is updated or inserted.
        values.put("updated", System.currentTimeMillis());
        SQLiteDatabase db = getWritableDatabase();
        // An update that matches no row (0 rows changed) falls through to insert, which gets a
        // fresh AUTOINCREMENT id rather than the one passed in.
        if (id != -1 && db.update(TABLE, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return id;
        }
        // insert returns -1 on failure, the same value that marks an unsaved document.
        return db.insert(TABLE, null, values);
    }

    /** The stored text of a document, or null when there is none under the id. */
    public final String getDocument(long id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"text"}, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            // id is the primary key, so at most one row matches. try-with-resources closes the
            // cursor on both paths.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
