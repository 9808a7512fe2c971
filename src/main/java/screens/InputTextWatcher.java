package screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import databinding.TranslationContentBinding;
import utils.AppUtils;

/**
 * Watches the translation input (kind 2): keeps AppUtils.inputText equal to the trimmed text
 * that a translate tap sends, shows the clear button only while there is text, and hides an old
 * translation when the input is emptied.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final TranslationContentBinding content;
    public final TranslationActivity activity;

    public InputTextWatcher(int kind, TranslationContentBinding content, TranslationActivity activity) {
        this.kind = kind;
        this.content = content;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming makes whitespace-only input count as empty. For example, "   " stores "" and
        // hides the clear button.
        String text = editable == null ? "" : editable.toString().trim();
        AppUtils.inputText = text;
        if (text.isEmpty()) {
            content.btnClearInput.setVisibility(View.INVISIBLE);
            // While a translation is running, the output is kept, so emptying the box mid-request
            // does not wipe it.
            if (!activity.isTranslating()) {
                content.tvOutput.setText("");
                content.outputLayout.setVisibility(View.GONE);
                // -1 marks that no stored favourite belongs to the shown text.
                activity.favoriteId = -1;
            }
        } else {
            content.btnClearInput.setVisibility(View.VISIBLE);
        }
    }
}
