package utils;

import android.content.Context;

/**
 * Speech input of the phrase screens (one singleton, speechRecognizerProvider). The phrase list
 * takes no speech input; the helper only keeps the application context the platform recognizer
 * is created with.
 */
public final class SpeechRecognizerHelper {
    public final Context context;

    public SpeechRecognizerHelper(Context context) {
        // Keeps the application context, so the singleton holds no activity alive.
        this.context = context.getApplicationContext();
    }
}
