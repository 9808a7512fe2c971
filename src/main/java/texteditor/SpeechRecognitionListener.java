package texteditor;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import java.util.ArrayList;

import extensions.ViewExtensions;

/**
 * Listener of the text editor's speech recognizer: each recognised phrase is added to the
 * document and listening goes on; a pause without speech re-arms the recognizer, any other error
 * ends the session and shows the idle mic.
 */
public final class SpeechRecognitionListener implements RecognitionListener {
    public final TextEditorActivity activity;

    public SpeechRecognitionListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResults(Bundle results) {
        // A null bundle or a missing list counts as no result.
        ArrayList<String> matches = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // A null or blank phrase is not added, but listening still restarts below.
        if (matches != null && !matches.isEmpty() && matches.get(0) != null && !matches.get(0).trim().isEmpty()) {
            ((SpeechViewModel) this.activity.viewModel.getValue()).appendSpeech(matches.get(0).trim());
        }
        // The recognizer restarts after every final result, empty or not.
        TextEditorActivity.restartListening(this.activity);
    }

    @Override
    public final void onError(int error) {
        Log.d("VoiceRecognition", "Recognition error " + error);
        // Only NO_MATCH and SPEECH_TIMEOUT re-arm it, and only while listening with no stop
        // requested.
        if ((error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
                && this.activity.isListening && !this.activity.stopRequested) {
            TextEditorActivity.restartListening(this.activity);
            return;
        }
        // With isListening false, the next mic click starts a new session instead of stopping one.
        this.activity.isListening = false;
        ViewExtensions.hide(this.activity.getBinding().listeningIndicator);
        this.activity.getBinding().micButton.setImageResource(R.drawable.ic_mic_idle);
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        Log.d("VoiceRecognition", "Ready for speech");
    }

    @Override
    public final void onBeginningOfSpeech() {
        Log.d("VoiceRecognition", "Speech started");
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
        // Level changes are not shown
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
        // Raw audio is not used
    }

    @Override
    public final void onEndOfSpeech() {
        Log.d("VoiceRecognition", "Speech ended");
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        // Only final results go into the document
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
        // No recognizer events are handled
    }
}
