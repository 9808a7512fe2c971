package navigation;

/** Implemented by screens that can open the text translation screen. */
public interface TranslationNavigator {
    /**
     * Opens the text translation screen; implementers decide how it is shown.
     */
    void openTranslation();
}
