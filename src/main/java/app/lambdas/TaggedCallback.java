package app.lambdas;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.DailyUsesExpandActivity;

import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;

import models.LanguageItem;

/**
 * Kind 28: the daily-use target language picked on LanguageSearchActivity (extra "posDailyUses",
 * already stored there) is shown and the phrases are translated into it again. Kind 29: titles of the history
 * screen's three tabs.
 */
public final class TaggedCallback implements ActivityResultCallback<Object>, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        // The cast holds only for kind 28 instances, whose target is a DailyUsesExpandActivity.
        DailyUsesExpandActivity activity = (DailyUsesExpandActivity) this.target;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. A cancelled pick or missing data leaves the screen unchanged.
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        // A missing extra gives -1 and is ignored like any negative position.
        int position = data.getIntExtra("posDailyUses", -1);
        if (position < 0) {
            return;
        }
        try {
            // An out-of-range position throws here and is swallowed below, before any view
            // changes.
            LanguageItem language = (LanguageItem) LanguageConfig.getExtendedLanguages().get(position);
            activity.getBinding().titleText.setText(language.name);
            activity.getBinding().iconView.setImageResource(language.flagResId);
            // An empty query makes translateAll build it again from the phrases.
            DictionaryHelper.searchQuery = "";
            activity.translateAll();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 2, or any other, gets the conversations title.
        if (position == 0) {
            tab.setText(R.string.history);
        } else if (position == 1) {
            tab.setText(R.string.favourites);
        } else {
            tab.setText(R.string.conversations);
        }
    }
}
