/*
 * Each instance handles one editor button, chosen by kind. Undo, redo and clear only update
 * SpeechViewModel, whose state is then shown in the editor; share and copy read the editor's
 * current text directly. The size buttons change activity.textSize, which is shared by both size
 * instances, and keep it between MIN_TEXT_SIZE and MAX_TEXT_SIZE.
 */
package texteditor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import common.ToastUtils;
import databinding.ActivityTextEditorBinding;

/**
 * Editor buttons of the text editor (an R8-merged lambda): 0 undo, 1 redo, 2 share, 3 copy,
 * 4 clear, 5 larger text, 6 smaller text.
 */
public final class BindingClickListener implements View.OnClickListener {
    public static final float MIN_TEXT_SIZE = 8.0f;
    public static final float MAX_TEXT_SIZE = 40.0f;
    public static final float TEXT_SIZE_STEP = 2.0f;

    public final TextEditorActivity activity;
    public final ActivityTextEditorBinding binding;
    public final int kind;

    public BindingClickListener(TextEditorActivity activity, ActivityTextEditorBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TextEditorActivity activity = this.activity;
        // The view model and the editor text are fetched on every click, even for kinds that use
        // neither.
        SpeechViewModel viewModel = (SpeechViewModel) activity.viewModel.getValue();
        String text = this.binding.editorText.getText().toString();
        switch (this.kind) {
            case 0:
                viewModel.undo();
                return;
            case 1:
                viewModel.redo();
                return;
            case 2: {
                // Whitespace-only text counts as empty, so nothing is shared; when something is
                // shared, the untrimmed text is sent.
                if (text.trim().isEmpty()) {
                    ToastUtils.showToast(activity, activity.getString(R.string.not_found_for_share));
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
                return;
            }
            case 3: {
                if (text.trim().isEmpty()) {
                    ToastUtils.showToast(activity, activity.getString(R.string.not_copy));
                    return;
                }
                // "clipboard" is Context.CLIPBOARD_SERVICE.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                ToastUtils.showToast(activity, activity.getString(R.string.text_copy));
                return;
            }
            case 4:
                // Clearing is one more step, so it can be undone
                viewModel.onTextChanged("");
                return;
            case 5:
                // From 39, adding 2 gives 41, which is clamped to 40, and later presses stay at
                // 40.
                activity.textSize = Math.min(activity.textSize + TEXT_SIZE_STEP, MAX_TEXT_SIZE);
                // TextView.setTextSize(float) takes the value in scaled pixels (sp).
                this.binding.editorText.setTextSize(activity.textSize);
                return;
            // The default branch serves kind 6 and also any other kind not listed above, shrinking
            // the text down to 8 at most.
            default:
                activity.textSize = Math.max(activity.textSize - TEXT_SIZE_STEP, MIN_TEXT_SIZE);
                this.binding.editorText.setTextSize(activity.textSize);
        }
    }
}
