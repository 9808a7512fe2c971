/*
 * The constructor builds one insertion adapter and two shared delete statements over the given
 * database, and the public methods pass them with __db to ConversationDao helpers. readRows is the
 * read side: a caller queries translation_table, passes in the cursor and gets entities back in
 * cursor order. The column names used in the SQL and in readRows must match the entity's
 * ColumnInfo names.
 */
package app.translation.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.favorite.db.ConversationDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access of translation_table (the translation history), written the way Room generates a
 * DAO implementation: MyConversationDatabase_Impl.translationDao() creates it over the database.
 * insert/deleteById/deleteAll run synchronously and must be called off the main thread.
 */
public class PhraseDao {
    public final RoomDatabase __db;
    /**
     * Created once per DAO and reused for every insert. Its SQL and its bind order together define
     * the column mapping.
     */
    public final EntityInsertionAdapter<TranslationEntity> __insertionAdapterOfTranslationEntity;
    /**
     * SharedSQLiteStatement keeps one compiled statement and hands it out again on later calls, so
     * repeated deletes are not compiled each time.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PhraseDao(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfTranslationEntity = new EntityInsertionAdapter<TranslationEntity>(db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0, the default of an unsaved entity's int field, into
                // NULL, so SQLite assigns a new row id. OR REPLACE makes a nonzero id that already
                // exists, for example 7 inserted again, overwrite row 7 instead of failing.
                return "INSERT OR REPLACE INTO `translation_table` (`id`,`fromLangName`,`fromText`,`fromImagePosition`,`fromTranslationAbbrCode`,`dateTime`,`toLangName`,`toText`,`toImagePosition`,`toTranslationAbbrCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TranslationEntity entity) {
                // Placeholder numbers follow the column list in the SQL: 1 is id, 2 to 5 are the
                // source fields, 6 is dateTime and 7 to 10 are the target fields. Reordering
                // either side swaps columns without any error.
                statement.bindLong(1, entity.id);
                ConversationDao.bindText(statement, 2, entity.fromName);
                ConversationDao.bindText(statement, 3, entity.sourceText);
                ConversationDao.bindLong(statement, 4, entity.fromIndex);
                ConversationDao.bindText(statement, 5, entity.fromCode);
                ConversationDao.bindText(statement, 6, entity.dateTime);
                ConversationDao.bindText(statement, 7, entity.toName);
                ConversationDao.bindText(statement, 8, entity.translatedText);
                ConversationDao.bindLong(statement, 9, entity.toIndex);
                ConversationDao.bindText(statement, 10, entity.toCode);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM translation_table WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM translation_table";
            }
        };
    }

    /** Inserts one translation and returns its new row id. */
    public long insert(TranslationEntity entity) {
        return ConversationDao.insertOne(__db, __insertionAdapterOfTranslationEntity, entity);
    }

    public void deleteById(long id) {
        ConversationDao.execute(__db, __preparedStmtOfDeleteById, id);
    }

    public void deleteAll() {
        // This statement has no placeholder, so null is passed where deleteById passes its id.
        ConversationDao.execute(__db, __preparedStmtOfDeleteAll, null);
    }

    /** Maps every row of a translation_table cursor; the cursor is left open. */
    public List<TranslationEntity> readRows(Cursor cursor) {
        // Indexes are looked up by name once, before the loop. A missing column throws
        // IllegalArgumentException, so the query must select all ten columns.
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
        // getCount only presizes the list. Rows are read from the cursor's current position
        // onward, so a cursor already moved past some rows yields fewer entities.
        List<TranslationEntity> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            TranslationEntity item = new TranslationEntity();
            item.id = cursor.getInt(idIndex);
            // Each nullable column is checked with isNull first, so SQL NULL stays null. For the
            // Long index fields this keeps NULL apart from the 0 that getLong may return.
            item.fromName = cursor.isNull(fromNameIndex) ? null : cursor.getString(fromNameIndex);
            item.sourceText = cursor.isNull(fromTextIndex) ? null : cursor.getString(fromTextIndex);
            item.fromIndex = cursor.isNull(fromIndexIndex) ? null : cursor.getLong(fromIndexIndex);
            item.fromCode = cursor.isNull(fromCodeIndex) ? null : cursor.getString(fromCodeIndex);
            item.dateTime = cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex);
            item.toName = cursor.isNull(toNameIndex) ? null : cursor.getString(toNameIndex);
            item.translatedText = cursor.isNull(toTextIndex) ? null : cursor.getString(toTextIndex);
            item.toIndex = cursor.isNull(toIndexIndex) ? null : cursor.getLong(toIndexIndex);
            item.toCode = cursor.isNull(toCodeIndex) ? null : cursor.getString(toCodeIndex);
            list.add(item);
        }
        return list;
    }
}
