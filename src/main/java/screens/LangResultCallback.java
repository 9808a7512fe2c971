/*
 * Refreshes both of the picker's language labels whenever a language list returns, whatever the
 * result code, by reading both indexes back from the preferences rather than from the returned
 * intent.
 */
package screens;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.TranslateLangSelectionActivity;

import helpers.AppPreferences;
import models.Language;
import utils.LanguageUtils;

/**
 * The language list came back (0 from-language, 1 to-language): it saved the pick itself, so the
 * pair's texts are shown again from the preferences (-1 as source is auto-detect).
 */
public final class LangResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TranslateLangSelectionActivity activity;
    public final int kind;

    public LangResultCallback(TranslateLangSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // An index outside the list makes get() throw; the catch swallows it, so labels already
        // set keep their new text and the rest keep their old.
        try {
            AppPreferences prefs = activity.getPrefs();
            int fromIndex = prefs.getFromLangIndex();
            // Index -1 has no entry in the language list, so it gets the detect-language label
            // instead of a lookup.
            if (fromIndex == -1) {
                activity.getBinding().fromLangText.setText(activity.getString(R.string.detect_language));
            } else {
                activity.getBinding().fromLangText.setText(((Language) LanguageUtils.getLanguages().get(fromIndex)).name);
            }
            // The target label is refreshed on every return as well, so one callback body serves
            // both launchers whatever its kind.
            activity.getBinding().toLangText.setText(((Language) LanguageUtils.getLanguages().get(prefs.getToLangIndex())).name);
        } catch (Exception ignored) {
        }
    }
}
