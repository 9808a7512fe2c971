package models;

/** A history entry handed to the translation screen (AppUtils.historyItem) to be shown again. */
public final class HistoryItem {
    public String fromAbbr;
    public String toAbbr;
    public String inputText;
    public String outputText;
    public String toLanguageName;

    /**
     * Leaves every field null.
     */
    public HistoryItem() {
    }

    /**
     * Fields are stored as given, with no checks.
     */
    public HistoryItem(String fromAbbr, String toAbbr, String inputText, String outputText, String toLanguageName) {
        this.fromAbbr = fromAbbr;
        this.toAbbr = toAbbr;
        this.inputText = inputText;
        this.outputText = outputText;
        this.toLanguageName = toLanguageName;
    }
}
