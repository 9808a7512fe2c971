/*
 * Watches the dictionary query field: emptying the field resets the result area, and any edit
 * swaps the cancel button back for the voice icon.
 */
package translate.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.listeners.ParamChecks;
import databinding.DictionaryBinding;

public final class DictionaryTextWatcher implements TextWatcher {
    public final DictionaryBinding binding;
    public final DictionaryFragment fragment;

    public DictionaryTextWatcher(DictionaryBinding binding, DictionaryFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        DictionaryFragment dictionaryFragment = this.fragment;
        ParamChecks.checkNotNull(charSequence);
        boolean z = charSequence.length() == 0;
        DictionaryBinding dictionaryBinding = this.binding;
        if (z) {
            if (dictionaryFragment.speaking) {
                dictionaryFragment.fail();
            }
            dictionaryFragment.resultText = "";
            dictionaryFragment.clearWebView();
            dictionaryBinding.webView.loadUrl("about:blank");
        }
        dictionaryBinding.voiceIcon.setVisibility(0);
        dictionaryBinding.cancelButton.setVisibility(8);
    }
}
