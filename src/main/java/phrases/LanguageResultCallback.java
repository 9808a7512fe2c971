/*
 * Saves the daily language picked in the list and redraws the phrase category screen's language
 * selector. An OK result that carries a position is stored as the first or the second daily
 * language index, depending on kind. The selector then reads the second language back from
 * AppPreferences, whichever index was just written.
 */
package phrases;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesCategoryActivity;

import databinding.ActivityPhrasesCategoryBinding;
import databinding.LanguageSelectorBinding;

import models.Language;

import storage.AppPreferences;

import utils.LanguageUtils;

/**
 * Result of the daily language list: 0 for the first daily language, 1 for the second. The list
 * returns the picked position as "posDailyUses"; it is saved and the selector shows the second
 * language again.
 */
public final class LanguageResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PhrasesCategoryActivity activity;
    public final int kind;

    public LanguageResultCallback(PhrasesCategoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled result, a missing Intent or an Intent without the extra returns before any
        // preference changes, so the 0 default of getIntExtra is never used.
        if (result.getResultCode() != Activity.RESULT_OK || data == null || !data.hasExtra("posDailyUses")) {
            return;
        }
        AppPreferences prefs = this.activity.getPrefs();
        int position = data.getIntExtra("posDailyUses", 0);
        // Any kind other than 0 writes the second index: for example, kind 1 with position 5
        // stores 5 as the second index.
        if (this.kind == 0) {
            prefs.setDailyFirstLangIndex(position);
        } else {
            prefs.setDailySecondLangIndex(position);
        }
        // Because this reads after the write, a kind 1 result shows the new pick, while a kind 0
        // result redraws the unchanged second language.
        Language secondLang = (Language) LanguageUtils.getLanguages().get(prefs.getDailySecondLangIndex());
        LanguageSelectorBinding languageSelector = ((ActivityPhrasesCategoryBinding) this.activity.binding.getValue()).languageSelector;
        languageSelector.languageName.setText(secondLang.name);
        languageSelector.flagImage.setImageResource(secondLang.flagRes);
    }
}
