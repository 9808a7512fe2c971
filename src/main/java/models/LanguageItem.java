package models;

/**
 * One language of LanguageConfig.getDefaultLanguages() / getExtendedLanguages(): display name,
 * native name, flag drawable and three codes. speakAbbr is the text-to-speech code, code the
 * speech-recognizer locale and translateAbbr the code sent to the translation request; an empty
 * string marks a code the language does not offer. Also stored as JSON in the recent-language
 * lists, and used with a title only as a header row ("Recently Used", "All Languages").
 */
public class LanguageItem {
    public String name;
    public String originalName;
    public int flagResId;
    public String speakAbbr;
    public String code;
    public String translateAbbr;
    /** Position of the row in the list it was shown from; set by LanguageAdapter. */
    public int index;
    /** True for the title rows of the language search list. */
    public boolean header;

    /** Header row with a title only. */
    public LanguageItem(String title) {
        this.name = title;
        // Header rows get empty codes instead of null, and flagResId 0.
        this.originalName = "";
        this.speakAbbr = "";
        this.code = "";
        this.translateAbbr = "";
        // index stays 0 until LanguageAdapter sets it.
        this.header = true;
    }

    public LanguageItem(String name, String speakAbbr, String code, int flagResId, String translateAbbr) {
        // The order differs from the six-argument form: speakAbbr and code come before flagResId.
        // The name is reused as the native name.
        this(name, name, flagResId, speakAbbr, code, translateAbbr);
    }

    public LanguageItem(String name, String originalName, int flagResId, String speakAbbr, String code, String translateAbbr) {
        this.name = name;
        this.originalName = originalName;
        this.flagResId = flagResId;
        this.speakAbbr = speakAbbr;
        this.code = code;
        this.translateAbbr = translateAbbr;
    }
}
