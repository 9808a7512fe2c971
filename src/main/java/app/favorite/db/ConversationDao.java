package app.favorite.db;

import android.database.Cursor;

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
    public final RoomDatabase __db;
    public final FavInsertionAdapter __insertionAdapterOfFavEntity;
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

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /** Inserts one favourite and returns its new row id. */
    public long insert(FavEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long id = __insertionAdapterOfFavEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    public void deleteById(int id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteById.acquire();
        statement.bindLong(1, id);
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteById.release(statement);
        }
    }

    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(statement);
        }
    }

    /** The favourite whose translated text is the given text, or null. */
    public FavEntity findByText(String text) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fav_table WHERE toText = ? LIMIT 1", 1);
        if (text == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, text);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            List<FavEntity> rows = readRows(cursor);
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Maps every row of a fav_table cursor; the cursor is left open. */
    public List<FavEntity> readRows(Cursor cursor) {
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
        List<FavEntity> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            FavEntity item = new FavEntity();
            item.id = cursor.getInt(idIndex);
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
