package app.text;

/**
 * Address of the speech (translate_tts) service that every TTS player in the app fetches from.
 * One value for all callers: the setting "tts.server.url" (a system property), on this machine
 * unless a run points it elsewhere.
 */
public final class TtsUrl {
    /**
     * Read once when the class loads. Assigning base later changes it for every player, and
     * volatile makes the new value visible to all threads.
     */
    public static volatile String base = System.getProperty("tts.server.url", "http://127.0.0.1:8082/translate_tts");

    private TtsUrl() {
    }
}
