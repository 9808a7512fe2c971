package results;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.dictionary.LanguageConfig;
import models.LanguageItem;
import translate.ui.CropFragment;
import translate.ui.DailyUsesFragment;
import translate.ui.DictionaryFragment;

/**
 * Activity results of the fragments' launchers, by kind: 2 daily uses (target language picked in
 * LanguageSearchActivity), 3 dictionary (spoken word), 4 File tab (picked document).
 */
public final class ResultHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object owner;

    public ResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            // Kinds 2 and 3 receive an ActivityResult and the default receives a Uri or null. An
            // owner or result that does not fit the kind throws, and the catch drops it.
            switch (kind) {
                case 2: {
                    if (((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    // The new language is already stored by the search screen: show it and
                    // translate the phrases into it.
                    DailyUsesFragment fragment = (DailyUsesFragment) owner;
                    // The stored index must lie inside the extended list. An index outside it
                    // throws, and the result is dropped.
                    LanguageItem language = (LanguageItem) LanguageConfig.getExtendedLanguages().get(fragment.getSharedPrefs().getSelectedLanguageIndex());
                    fragment.getBinding().titleText.setText(language.name);
                    fragment.getBinding().icon.setImageResource(language.flagResId);
                    // This runs after the title and flag show the new language, so the categories
                    // load in it.
                    fragment.loadCategories();
                    return;
                }
                case 3: {
                    ActivityResult activityResult = (ActivityResult) result;
                    Intent data = activityResult.getData();
                    if (activityResult.getResultCode() != Activity.RESULT_OK || data == null) {
                        return;
                    }
                    // The recogniser lists its candidates best first, and only the first one is
                    // used.
                    ArrayList<String> words = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    // A missing list, an empty list or an empty first candidate all leave the
                    // field unchanged.
                    if (words == null || words.isEmpty() || TextUtils.isEmpty(words.get(0))) {
                        return;
                    }
                    DictionaryFragment fragment = (DictionaryFragment) owner;
                    fragment.getBinding().queryInput.setText(words.get(0));
                    // This puts the cursor after the last character, for example at position 5 for
                    // "hello".
                    fragment.getBinding().queryInput.setSelection(words.get(0).length());
                    // The search runs only after the field already holds the spoken word.
                    fragment.performSearch();
                    return;
                }
                default: {
                    // A cancelled pick gives no Uri and changes nothing.
                    Uri uri = (Uri) result;
                    if (uri != null) {
                        ((CropFragment) owner).cropImage(uri);
                    }
                }
            }
        } catch (Exception ignored) {
            // A result arriving after the view is gone is dropped.
        }
    }
}
