/*
 * Gives RoomOpenHelper the schema steps of the conversation database. createAllTables and
 * dropAllTables act on the same three tables, onOpen passes the opened database on to
 * MyConversationDatabase_Impl, and onValidateSchema checks that each table exists.
 * translation_table and fav_table have the same column layout.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dravotra.translate.voice.app.room_db_chat.MyConversationDatabase_Impl;


/**
 * Schema of translator_db version 1 for RoomOpenHelper (what Room generates as the anonymous
 * delegate of MyConversationDatabase_Impl): creates, drops and checks conversation_table,
 * translation_table and fav_table, and hands the opened database to the RoomDatabase.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final MyConversationDatabase_Impl database;
    public final int kind;

    /**
     * The version goes to the Delegate superclass, while kind is only stored.
     */
    public OpenHelperDelegate(MyConversationDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps a second run from failing on tables that are already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `messageCount` TEXT, `messagesJson` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `translation_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromLangName` TEXT, `fromText` TEXT, `fromImagePosition` INTEGER, `fromTranslationAbbrCode` TEXT, `dateTime` TEXT, `toLangName` TEXT, `toText` TEXT, `toImagePosition` INTEGER, `toTranslationAbbrCode` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `fav_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromLangName` TEXT, `fromText` TEXT, `fromImagePosition` INTEGER, `fromTranslationAbbrCode` TEXT, `dateTime` TEXT, `toLangName` TEXT, `toText` TEXT, `toImagePosition` INTEGER, `toTranslationAbbrCode` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `conversation_table`");
        db.execSQL("DROP TABLE IF EXISTS `translation_table`");
        db.execSQL("DROP TABLE IF EXISTS `fav_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Passes the opened database to MyConversationDatabase_Impl.
        this.database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        String[] tables = {"conversation_table", "translation_table", "fav_table"};
        for (String table : tables) {
            TableInfo existing = TableInfo.read(db, table);
            // TableInfo.read gives an empty column set for an absent table. The first absent table
            // ends the check with its name in the message, for example "fav_table is missing".
            if (existing.columns.isEmpty()) {
                return new RoomOpenHelper.ValidationResult(false, table + " is missing");
            }
        }
        // All three tables were found, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
