package app.conversation;

/**
 * One chat bubble of the conversation tab: type 0 for the first speaker, 1 for the second (right
 * bubble), the indexes in LanguageConfig.getDefaultLanguages() of the spoken text's language and of
 * the translation's, the spoken text and its translation. The bubble's readers take sourceLang as
 * the language of translatedText and targetLang as that of sourceText, so the constructor stores
 * the spoken text's language (its second argument) in targetLang. The list is kept as JSON when a
 * chat is saved.
 */
public class ConversationItem {
    /**
     * id, selected and expanded are not set by the constructor and start at 0 and false.
     */
    public int id;
    public int type;
    public int sourceLang;
    public int targetLang;
    public String sourceText;
    public String translatedText;
    public boolean selected;
    public boolean expanded;

    /**
     * e.g. new ConversationItem(0, 3, 5, "hola", "hello") stores targetLang 3 and sourceLang 5.
     */
    public ConversationItem(int type, int targetLang, int sourceLang, String sourceText, String translatedText) {
        this.type = type;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.sourceText = sourceText;
        this.translatedText = translatedText;
    }
}
