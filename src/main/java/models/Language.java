package models;

/**
 * A language of the other version's screens. It is the main version's LanguageItem (so it can be
 * stored in the recent-language lists and passed to LanguageConfig) with the field names these
 * screens read: flagRes / flag are the flag drawable (flagResId), voiceCode / speechCode the
 * speech-recognizer locale (code). Alias model.Language.
 */
public class Language extends LanguageItem {
    public int flagRes;
    public int flag;
    public String voiceCode;
    public String speechCode;

    public Language(String name, int flagRes, String speakAbbr, String voiceCode, String translateAbbr) {
        // The name doubles as the native name, and voiceCode becomes the parent's code. The alias
        // fields are copied once here, so changing one field later does not update the others.
        super(name, name, flagRes, speakAbbr, voiceCode, translateAbbr);
        this.flagRes = flagRes;
        this.flag = flagRes;
        this.voiceCode = voiceCode;
        this.speechCode = voiceCode;
    }
}
