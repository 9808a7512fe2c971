/*
 * Called with the recent languages, it picks the full list by the activity's listType. When recent
 * languages exist, it places them between two header rows ahead of the full list. It reads the
 * saved selected index for that list type from SharedPrefsHelper, hands the recent rows, full list
 * and index to the activity's LanguageAdapter, and scrolls to the top. Any exception is swallowed,
 * so the callback still returns Unit on failure.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.billing.SharedPrefsHelper;
import app.conversation2.LanguageAdapter;
import app.dictionary.LanguageConfig;

import databinding.LanguageSearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import models.LanguageItem;

/**
 * Receives the recent languages that RecentLanguagesLoader read for the search screen's list type
 * (kind 3) and fills the language list: the recent ones under their own header, then every
 * language of the list type (translator and daily-use types: the extended list, conversation
 * types: the default list).
 */
public final class ActivityCallback implements Function1<List<? extends LanguageItem>, Unit> {
    public final LanguageSearchActivity activity;
    public final int kind;
    public final LanguageSearchBinding binding;

    public ActivityCallback(LanguageSearchActivity activity, int kind, LanguageSearchBinding binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(List<? extends LanguageItem> recent) {
        try {
            LanguageSearchActivity activity = this.activity;
            int listType = activity.listType;
            // List types 3 and 4 use the default list and every other type uses the extended one;
            // for example, type 2 shows the extended list.
            List languages = listType == 3 || listType == 4 ? LanguageConfig.getDefaultLanguages() : LanguageConfig.getExtendedLanguages();
            ArrayList recentRows = new ArrayList();
            // A null or empty recent list leaves recentRows empty, so the adapter gets only the
            // full list with no headers.
            if (recent != null && !recent.isEmpty()) {
                // Header rows are LanguageItems built from a title alone, placed before and after
                // the recent entries.
                recentRows.add(new LanguageItem("Recent Languages"));
                recentRows.addAll(recent);
                recentRows.add(new LanguageItem("All Languages"));
            }
            SharedPrefsHelper prefs = activity.getSharedPrefsHelper();
            int selected;
            // Types 0 and 1 read the source and target indices, 2 the extended index and 3 the
            // conversation source; any other type, 4 included, reads the conversation target.
            switch (listType) {
                case 0:
                    selected = prefs.getFromLanguage();
                    break;
                case 1:
                    selected = prefs.getToLanguage();
                    break;
                case 2:
                    selected = prefs.getSelectedExtendedIndex();
                    break;
                case 3:
                    selected = prefs.getConversationFromIndex();
                    break;
                default:
                    selected = prefs.getConversationToIndex();
                    break;
            }
            LanguageAdapter adapter = activity.getLanguageAdapter();
            adapter.setLanguages(recentRows, languages, selected);
            // Returns to the top so the recent section, when present, shows first.
            this.binding.recyclerView.scrollToPosition(0);
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
