package speech;

import android.content.Context;

/** Speech input of the file and onboarding screens (the platform SpeechRecognizer). */
public final class SpeechRecognizerManager {
    public final Context context;

    public SpeechRecognizerManager(Context context) {
        // The context is kept as passed, not its application context.
        this.context = context;
    }
}
