/*
 * Handles the results of the text editor's two activity launchers, chosen by kind: 0 for the
 * speech dialog, and any other kind for a picked document. A cancelled result or one without data
 * is ignored. Otherwise the recognised phrase or the document's text is passed to
 * SpeechViewModel.appendSpeech, and a failed read shows its message as a toast instead.
 */
package texteditor;

import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import common.ToastUtils;

/**
 * Results of the text editor's two activity launchers (an R8-merged lambda): 0 the system speech
 * dialog, whose first phrase is added to the document; 1 a picked text document, whose text is
 * added to the document.
 */
public final class LauncherResultCallback implements ActivityResultCallback<Object> {
    public final TextEditorActivity activity;
    public final int kind;

    public LauncherResultCallback(TextEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, is dropped silently.
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        SpeechViewModel viewModel = (SpeechViewModel) this.activity.viewModel.getValue();
        if (this.kind == 0) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first phrase is used, and a null or empty list adds nothing.
            if (matches != null && !matches.isEmpty()) {
                viewModel.appendSpeech(matches.get(0));
            }
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        // Try-with-resources closes the stream on both success and failure.
        try (InputStream in = this.activity.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // A newline goes only between lines, so "a\r\nb\n" is read as "a\nb", with no
                // trailing newline.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
            // An empty file still appends an empty string.
            viewModel.appendSpeech(text.toString());
        } catch (Exception e) {
            // Exceptions without a message, such as some I/O errors, show their class name and
            // details instead.
            ToastUtils.showToast(this.activity, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }
}
