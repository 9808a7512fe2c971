package managers;

import kotlinx.coroutines.Job;

/**
 * Speech output of the other version's screens (one singleton): the job of the phrase being
 * spoken, which a closing screen cancels, and the screen listening for the speech's end.
 */
public final class SpeechManager {
    /** The running speak job, or null. */
    public Job speakJob;
    /**
     * Null when no screen is listening, including after a closing screen has cleared it.
     */
    public Listener listener;

    /** Told when speech output starts and stops. */
    public interface Listener {
        void onSpeaking(boolean speaking);
    }

    /** A closing screen passes null, so no callback reaches it. */
    public final void setListener(Listener listener) {
        this.listener = listener;
    }
}
