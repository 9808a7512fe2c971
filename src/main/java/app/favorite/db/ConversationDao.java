/*
 * Reads, inserts and deletes fav_table rows on a RoomDatabase given at construction. Inserts go
 * through FavInsertionAdapter inside a transaction. Deletes reuse two SharedSQLiteStatement
 * objects, each acquired, bound, run in a transaction and released. The lookup by translated text
 * builds a RoomSQLiteQuery and maps its cursor with readRows. The static helpers take the database
 * and statement as arguments, so they use no state of this object.
 */
package app.favorite.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access of fav_table (favourite translations), written the way Room generates a DAO
 * implementation: MyConversationDatabase_Impl.favDao() creates it over the database. The methods
 * run synchronously and must be called off the main thread.
 */
public class ConversationDao {
    /**
     * Database on which every statement, query and transaction here runs.
     */
    public final RoomDatabase __db;
    public final FavInsertionAdapter __insertionAdapterOfFavEntity;
    /**
     * Each is compiled once and reused: acquire hands out the statement and release returns it for
     * the next call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ConversationDao(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfFavEntity = new FavInsertionAdapter(db);
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM fav_table WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM fav_table";
            }
        };
    }

    /**
     * Binds value at the 1-based index, or SQL NULL when value is null, so nullable String columns
     * need no check at each call site.
     */
    public static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Same as bindText for nullable Long columns; without the null check, a null Long would fail
     * when unboxed for bindLong.
     */
    public static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Inserts one favourite and returns its new row id. */
    public long insert(FavEntity entity) {
        return insertOne(__db, __insertionAdapterOfFavEntity, entity);
    }

    /** Inserts entity with adapter in a transaction of db; returns its new row id (the three DAOs share it). */
    public static <T> long insertOne(RoomDatabase db, EntityInsertionAdapter<T> adapter, T entity) {
        // Room checks here that this blocking path is not running inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
            // in the finally block rolls the insert back.
            long id = adapter.insertAndReturnId(entity);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    public void deleteById(int id) {
        // The int id is widened to a long so that it can be bound through execute.
        execute(__db, __preparedStmtOfDeleteById, (long) id);
    }

    public void deleteAll() {
        // Null leaves the statement unbound, which fits DELETE FROM fav_table having no
        // placeholder.
        execute(__db, __preparedStmtOfDeleteAll, null);
    }

    /**
     * Runs a shared delete statement in a transaction of db, with id bound to its one argument when
     * given, and releases it (the three DAOs share it).
     */
    public static void execute(RoomDatabase db, SharedSQLiteStatement shared, Long id) {
        db.assertNotSuspendingTransaction();
        // acquire comes before the outer try, so release runs only for a statement that was
        // actually obtained.
        SupportSQLiteStatement statement = shared.acquire();
        if (id != null) {
            statement.bindLong(1, id);
        }
        // The inner finally ends the transaction, rolling it back if executeUpdateDelete threw,
        // before the outer finally releases the statement.
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    /** The favourite whose translated text is the given text, or null. */
    public FavEntity findByText(String text) {
        // The second argument of acquire is the number of placeholders, here the single toText
        // value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fav_table WHERE toText = ? LIMIT 1", 1);
        // In SQL, toText = NULL never matches, so a null text makes the method return null.
        if (text == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, text);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            List<FavEntity> rows = readRows(cursor);
            // With duplicate texts, the first row the cursor returns wins; the query has no ORDER
            // BY, so that row is not fixed.
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            // The cursor is closed before the query goes back to Room's pool.
            cursor.close();
            query.release();
        }
    }

    /** Maps every row of a fav_table cursor; the cursor is left open. */
    public List<FavEntity> readRows(Cursor cursor) {
        // Column indices are looked up once before the loop; a missing column throws, so the
        // cursor must carry every fav_table column.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int fromNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromLangName");
        int fromTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromText");
        int fromIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromImagePosition");
        int fromCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromTranslationAbbrCode");
        int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
        int toNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toLangName");
        int toTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toText");
        int toIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toImagePosition");
        int toCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toTranslationAbbrCode");
        // getCount only sizes the list; rows are read from the cursor's current position onward,
        // so a fresh cursor yields all of them.
        List<FavEntity> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            FavEntity item = new FavEntity();
            // id is a primitive int primary key and is read without a null check.
            item.id = cursor.getInt(idIndex);
            // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null
            // rather than 0 in the Long fields.
            item.sourceLanguage = cursor.isNull(fromNameIndex) ? null : cursor.getString(fromNameIndex);
            item.sourceText = cursor.isNull(fromTextIndex) ? null : cursor.getString(fromTextIndex);
            item.sourceLanguageId = cursor.isNull(fromIndexIndex) ? null : cursor.getLong(fromIndexIndex);
            item.sourceLanguageCode = cursor.isNull(fromCodeIndex) ? null : cursor.getString(fromCodeIndex);
            item.date = cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex);
            item.targetLanguage = cursor.isNull(toNameIndex) ? null : cursor.getString(toNameIndex);
            item.targetText = cursor.isNull(toTextIndex) ? null : cursor.getString(toTextIndex);
            item.targetLanguageId = cursor.isNull(toIndexIndex) ? null : cursor.getLong(toIndexIndex);
            item.targetLanguageCode = cursor.isNull(toCodeIndex) ? null : cursor.getString(toCodeIndex);
            list.add(item);
        }
        return list;
    }
}
