package models;

/**
 * A translation style of the exit screen's picker: its name and a line describing it.
 */
public final class TranslationStyle {
    public final String title;
    public final String subtitle;

    /**
     * Both fields are final, so a style never changes after construction.
     */
    public TranslationStyle(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
