package app.text;

/**
 * Address of the speech (translate_tts) service that every TTS player in the app fetches from.
 * One value for all callers, so a run can point speech at a local stand-in server.
 */
public final class TtsUrl {
    public static volatile String base = "https://translate.google.com/translate_tts";

    private TtsUrl() {
    }
}
