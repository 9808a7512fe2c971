package app.favorite.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One favourite translation, a row of fav_table: source language (name, index in
 * LanguageConfig.getExtendedLanguages() or -1 for auto-detect, translate code), source text,
 * target language, translated text and the time it was saved.
 */
@Entity(tableName = "fav_table")
public class FavEntity {
    /**
     * An id of 0 means not yet stored. The insert turns 0 into NULL, so SQLite assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "fromLangName")
    public String sourceLanguage;
    @ColumnInfo(name = "fromText")
    public String sourceText;
    /**
     * Boxed so that a NULL column reads back as null rather than 0.
     */
    @ColumnInfo(name = "fromImagePosition")
    public Long sourceLanguageId;
    @ColumnInfo(name = "fromTranslationAbbrCode")
    public String sourceLanguageCode;
    @ColumnInfo(name = "dateTime")
    public String date;
    @ColumnInfo(name = "toLangName")
    public String targetLanguage;
    @ColumnInfo(name = "toText")
    public String targetText;
    @ColumnInfo(name = "toImagePosition")
    public Long targetLanguageId;
    @ColumnInfo(name = "toTranslationAbbrCode")
    public String targetLanguageCode;

    /**
     * Room needs a no-argument constructor and sets the fields one by one.
     */
    public FavEntity() {
    }
}
