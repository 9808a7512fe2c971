package screens;

/** speak() of the translation screen with its default arguments (mask 24: not the action button). */
public final class TextSpeaker {
    private TextSpeaker() {
    }

    /**
     * speakAbbr and mask are ignored, and the third argument is always false.
     */
    public static void speak(BaseActivity activity, String text, String speakAbbr, int mask) {
        activity.speak(text, speakAbbr, false);
    }
}
