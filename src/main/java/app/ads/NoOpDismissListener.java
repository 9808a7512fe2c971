package app.ads;

/**
 * The listener run after an interstitial of the translate result (3), the conversation (1) or the
 * word search (0), when the screen has nothing left to do. (R8 had merged it into one class with
 * the translation request, network.TranslationClient.)
 */
public final class NoOpDismissListener implements DismissListener {
    /**
     * kind is only stored; onDismissed does the same for every value.
     */
    public final int kind;

    public NoOpDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismissed() {
        // The screen already showed its result before the interstitial; nothing follows it.
    }
}
