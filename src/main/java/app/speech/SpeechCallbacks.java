package app.speech;

/**
 * Speech event of the File tab: called when speech output starts.
 */
public interface SpeechCallbacks {
    /**
     * Takes no argument, so the implementer must track what is being spoken.
     */
    void onSpeechStart();
}
