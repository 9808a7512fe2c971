package interfaces;

/** A screen that opens the translator when the user asks for a translation. */
public interface TranslationListener {
    /**
     * Takes no arguments, so the implementing screen supplies the text and languages itself.
     */
    void onTranslationRequested();
}
