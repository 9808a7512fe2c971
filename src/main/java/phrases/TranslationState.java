package phrases;

/**
 * Where the phrase screen's two translation passes stand. The screen switches on the ordinal:
 * FIRST (0) translates into the first daily language, SECOND (1) into the second; SUCCESS when
 * the list is built, ERROR when a pass came back empty, INTERNET when there was no connection.
 */
public enum TranslationState {
    /**
     * The screen relies on the ordinals, so constants must not be reordered or inserted.
     */
    FIRST,
    SECOND,
    SUCCESS,
    ERROR,
    INTERNET
}
