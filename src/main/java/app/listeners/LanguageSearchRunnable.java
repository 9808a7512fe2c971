/*
 * Clears the isSearchActive flag on a LanguageSearchActivity when run. LanguageSpinnerRunnable
 * passes it on to showLanguagePair.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

public final class LanguageSearchRunnable implements Runnable {
    public final int index;
    public final LanguageSearchActivity activity;

    public LanguageSearchRunnable(LanguageSearchActivity languageSearchActivity, int index) {
        this.index = index;
        this.activity = languageSearchActivity;
    }

    @Override
    public final void run() {
        int index = this.index;
        LanguageSearchActivity languageSearchActivity = this.activity;
        // Both branches do exactly the same thing: check the activity is non-null, then set
        // isSearchActive to false. The index has no effect.
        switch (index) {
            case 0: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                languageSearchActivity.isSearchActive = false;
                return;
            }
            default: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                languageSearchActivity.isSearchActive = false;
                return;
            }
        }
    }
}
