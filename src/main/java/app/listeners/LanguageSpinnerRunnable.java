/*
 * Calls showLanguagePair on a LanguageSearchActivity with two values read from SharedPrefsHelper,
 * handing along a LanguageSearchRunnable. Index 0 uses the stored translation to/from languages,
 * and any other index uses the conversation to/from indexes.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

public final class LanguageSpinnerRunnable implements Runnable {
    public final int index;
    public final LanguageSearchActivity activity;
    /**
     * The field is typed Runnable, but the constructor accepts only a LanguageSearchRunnable, so
     * the value is always one.
     */
    public final Runnable spinnerRunnable;

    public LanguageSpinnerRunnable(LanguageSearchActivity languageSearchActivity, LanguageSearchRunnable languageSearchRunnable, int index) {
        this.index = index;
        this.activity = languageSearchActivity;
        this.spinnerRunnable = languageSearchRunnable;
    }

    @Override
    public final void run() {
        int index = this.index;
        Runnable runnable = this.spinnerRunnable;
        LanguageSearchActivity languageSearchActivity = this.activity;
        switch (index) {
            case 0: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                ParamChecks.checkParamNotNull(runnable, "$runableSpinner");
                try {
                    // The "to" value is passed before the "from" value. Any exception, including
                    // one from the preference reads, is dropped, and nothing is shown.
                    languageSearchActivity.showLanguagePair(languageSearchActivity.getSharedPrefsHelper().getToLanguage(), languageSearchActivity.getSharedPrefsHelper().getFromLanguage(), runnable);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                int defaultIndex = LanguageSearchActivity.defaultIndex;
                ParamChecks.checkParamNotNull(languageSearchActivity, "this$0");
                ParamChecks.checkParamNotNull(runnable, "$runableSpinner");
                try {
                    // This branch uses the same argument order as index 0, but with the
                    // conversation indexes instead of the translation languages.
                    languageSearchActivity.showLanguagePair(languageSearchActivity.getSharedPrefsHelper().getConversationToIndex(), languageSearchActivity.getSharedPrefsHelper().getConversationFromIndex(), runnable);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
