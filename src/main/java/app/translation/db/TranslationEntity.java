package app.translation.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One translation of the history, a row of translation_table: source language (name, index in
 * LanguageConfig.getExtendedLanguages(), translate code; index -1 and code "auto" for
 * auto-detect), source text, target language, translated text and the time it was made
 * ("dd-MM-yyyy hh:mma").
 */
@Entity(tableName = "translation_table")
public class TranslationEntity {
    /**
     * Stays 0 until the entity is inserted; PhraseDao's nullif turns 0 into a generated id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "fromLangName")
    public String fromName;
    @ColumnInfo(name = "fromText")
    public String sourceText;
    @ColumnInfo(name = "fromImagePosition")
    public Long fromIndex;
    @ColumnInfo(name = "fromTranslationAbbrCode")
    public String fromCode;
    @ColumnInfo(name = "dateTime")
    public String dateTime;
    @ColumnInfo(name = "toLangName")
    public String toName;
    @ColumnInfo(name = "toText")
    public String translatedText;
    @ColumnInfo(name = "toImagePosition")
    public Long toIndex;
    @ColumnInfo(name = "toTranslationAbbrCode")
    public String toCode;
    /** List state only: the row whose translation is being read out. */
    @Ignore
    public boolean selected;

    /**
     * Room builds rows through this empty constructor and then fills the public fields.
     */
    public TranslationEntity() {
    }
}
