package speech;

/**
 * Speech playback events a speaking screen reacts to (speaker icons and progress).
 */
public interface SpeechCallbacks {
    void onSpeechFinished();

    /**
     * isInput tells whether the input text or the output text is being spoken.
     */
    void onSpeechStarted(boolean isInput);

    void onSpeechError(boolean isInput);
}
