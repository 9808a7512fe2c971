package model;

/**
 * One row of the daily-use phrase list (DictionaryHelper.favoriteList / historyList). A category
 * header has only a title; a phrase row has its text and, once the batch translation has come
 * back, translatedText. type is the row id (headers are 0, 12, 24 ...), position the id of the
 * category it belongs to. selected marks the rows of the category being shown, speaking the row
 * whose translation is being read out.
 */
public class DailyUseItem {
    public int type;
    public int position;
    public String category;
    public String text;
    public String original;
    public String translatedText;
    public String pronunciation;
    public boolean selected;
    public boolean speaking;
    public boolean starred;

    /** Category header row. */
    public DailyUseItem(String title, int type, int position) {
        // A header's title fills category, text and original alike.
        this.category = title;
        this.text = title;
        this.original = title;
        this.type = type;
        this.position = position;
        // Left empty rather than null until a translation arrives, so the row can be shown without
        // null checks.
        this.translatedText = "";
        this.pronunciation = "";
    }

    /** Phrase row of a category. */
    public DailyUseItem(int type, int position, String category, String text, String original) {
        this.type = type;
        this.position = position;
        this.category = category;
        this.text = text;
        this.original = original;
        // Empty until the batch translation comes back.
        this.translatedText = "";
        this.pronunciation = "";
    }
}
