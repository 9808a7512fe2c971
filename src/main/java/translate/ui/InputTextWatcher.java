package translate.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravotra.translate.voice.app.R;

/**
 * Watches the translate input: an edit means the shown output is no longer that of the input, so
 * the favourite mark is cleared; emptying the input also stops speech, drops the output and
 * shows the empty state again.
 */
public final class InputTextWatcher implements TextWatcher {
    public final TranslateFragment fragment;

    public InputTextWatcher(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            // Every edit resets the id, not only emptying the input; -1 means the shown output has
            // no favourite row.
            fragment.favoriteId = -1;
            fragment.getBinding().favIcon.setImageResource(R.drawable.favourite);
            // While a translation runs the input is disabled; its result handler deals with an
            // input emptied meanwhile.
            if ((editable == null || editable.length() == 0) && !fragment.isTranslating) {
                fragment.fail();
                fragment.getBinding().translatedText.setText("");
                // 8 is View.GONE, so the hidden extra info also stops taking layout space.
                fragment.getBinding().extraInfoView.setVisibility(8);
                fragment.updateAdPlaceholder();
            }
        } catch (Exception ignored) {
        }
    }
}
