/*
 * Passes each text change to the Filter of the owner's language adapter, with kind deciding which
 * activity type owner is cast to. The before- and after-change callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravotra.translate.voice.app.activities.LanguageActivity;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

/**
 * Filters a language list as the search text changes: kind 2 the app-language list of
 * LanguageActivity, kind 3 the translator-language list of LanguageSearchActivity.
 */
public final class LanguageTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public LanguageTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        try {
            // Kind 2 casts owner to LanguageActivity and any other kind to LanguageSearchActivity;
            // a mismatched owner throws ClassCastException, which the catch swallows.
            if (this.kind == 2) {
                ((LanguageActivity) this.owner).languageAdapter.getFilter().filter(text);
            } else {
                ((LanguageSearchActivity) this.owner).getLanguageAdapter().getFilter().filter(text);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
