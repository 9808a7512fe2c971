/*
 * Maps HistoryEntry objects to conversation_table rows and back. The constructor prepares one
 * insert adapter, one update adapter and two shared delete statements over the same database, and
 * each public method runs one of them. insert and both deletes hand their statement to
 * ConversationDao helpers, update runs its adapter inside its own transaction, and readRows turns
 * a query cursor into entries. The positions bound in each adapter must match the placeholders of
 * its query text.
 */
package app.conversation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.favorite.db.ConversationDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access of conversation_table (saved conversations), written the way Room generates a DAO
 * implementation: MyConversationDatabase_Impl.conversationDao() creates it over the database. The
 * methods run synchronously and must be called off the main thread.
 */
public class ConversationRepository {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<HistoryEntry> __insertionAdapterOfHistoryEntry;
    public final EntityDeletionOrUpdateAdapter<HistoryEntry> __updateAdapterOfHistoryEntry;
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ConversationRepository(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfHistoryEntry = new EntityInsertionAdapter<HistoryEntry>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. A
                // non-zero id such as 5 keeps its value, and OR REPLACE then overwrites row 5 if
                // it exists.
                return "INSERT OR REPLACE INTO `conversation_table` (`id`,`title`,`messageCount`,`messagesJson`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, HistoryEntry entity) {
                statement.bindLong(1, entity.id);
                ConversationDao.bindText(statement, 2, entity.title);
                ConversationDao.bindText(statement, 3, entity.messageCount);
                ConversationDao.bindText(statement, 4, entity.messagesJson);
            }
        };
        this.__updateAdapterOfHistoryEntry = new EntityDeletionOrUpdateAdapter<HistoryEntry>(db) {
            @Override
            protected String createQuery() {
                // The id is bound twice: once in SET, with the same value, and once as the WHERE
                // key. When no row has that id, nothing changes and the count is 0.
                return "UPDATE OR ABORT `conversation_table` SET `id` = ?,`title` = ?,`messageCount` = ?,`messagesJson` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, HistoryEntry entity) {
                statement.bindLong(1, entity.id);
                ConversationDao.bindText(statement, 2, entity.title);
                ConversationDao.bindText(statement, 3, entity.messageCount);
                ConversationDao.bindText(statement, 4, entity.messagesJson);
                // The fifth placeholder is the WHERE key, so the row is found by the entry's own
                // id.
                statement.bindLong(5, entity.id);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM conversation_table WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM conversation_table";
            }
        };
    }

    /** Inserts one saved conversation and returns its new row id. */
    public long insert(HistoryEntry entry) {
        return ConversationDao.insertOne(__db, __insertionAdapterOfHistoryEntry, entry);
    }

    /** Rewrites the row with the entry's id; returns the number of rows changed. */
    public int update(HistoryEntry entry) {
        // Room's check is run before the transaction starts. If handle throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int count = __updateAdapterOfHistoryEntry.handle(entry);
            __db.setTransactionSuccessful();
            return count;
        } finally {
            __db.endTransaction();
        }
    }

    public void deleteById(int id) {
        // The int id is widened to long for the single placeholder of the DELETE.
        ConversationDao.execute(__db, __preparedStmtOfDeleteById, (long) id);
    }

    public void deleteAll() {
        // This DELETE has no placeholder, so null is passed in place of an argument.
        ConversationDao.execute(__db, __preparedStmtOfDeleteAll, null);
    }

    /** Maps every row of a conversation_table cursor; the cursor is left open. */
    public List<HistoryEntry> readRows(Cursor cursor) {
        // Column indexes are looked up by name once, before the loop. A cursor without one of
        // these columns throws here.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
        int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messagesJson");
        // Reading starts from the cursor's current position. A fresh cursor yields all rows, while
        // one already moved skips the rows before it.
        List<HistoryEntry> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            HistoryEntry item = new HistoryEntry();
            item.id = cursor.getInt(idIndex);
            // NULL columns come back as null fields.
            item.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            item.messageCount = cursor.isNull(countIndex) ? null : cursor.getString(countIndex);
            item.messagesJson = cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex);
            list.add(item);
        }
        return list;
    }
}
