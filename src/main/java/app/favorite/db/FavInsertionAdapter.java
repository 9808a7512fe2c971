/*
 * Gives Room's EntityInsertionAdapter the INSERT OR REPLACE statement for fav_table, and binds a
 * FavEntity's ten fields to its ten placeholders in column order.
 */
package app.favorite.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert statement of fav_table. bind is public because FavViewModel.insertFavourite binds and
 * executes the statement itself inside its transaction.
 */
public final class FavInsertionAdapter extends EntityInsertionAdapter<FavEntity> {
    public FavInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. Any other id
        // replaces the row with that id because of OR REPLACE. For example, a new FavEntity with
        // id 0 becomes a fresh row, while one read back with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `fav_table` (`id`,`fromLangName`,`fromText`,`fromImagePosition`,`fromTranslationAbbrCode`,`dateTime`,`toLangName`,`toText`,`toImagePosition`,`toTranslationAbbrCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FavEntity entity) {
        // Positions must follow the column list in createQuery; id binds directly as a primitive,
        // and the rest go through ConversationDao's null-aware helpers.
        statement.bindLong(1, entity.id);
        ConversationDao.bindText(statement, 2, entity.sourceLanguage);
        ConversationDao.bindText(statement, 3, entity.sourceText);
        ConversationDao.bindLong(statement, 4, entity.sourceLanguageId);
        ConversationDao.bindText(statement, 5, entity.sourceLanguageCode);
        ConversationDao.bindText(statement, 6, entity.date);
        ConversationDao.bindText(statement, 7, entity.targetLanguage);
        ConversationDao.bindText(statement, 8, entity.targetText);
        ConversationDao.bindLong(statement, 9, entity.targetLanguageId);
        ConversationDao.bindText(statement, 10, entity.targetLanguageCode);
    }
}
