/*
 * Handles two buttons on WordCorrectionActivity. Index 0 logs a "WordCorrectionSearch" analytics
 * event and then runs correctText, and any other index finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import app.dictionary.DictionaryHelper;

public final class WordCorrectionClickListener implements View.OnClickListener {
    public final int index;
    public final WordCorrectionActivity activity;

    public WordCorrectionClickListener(WordCorrectionActivity wordCorrectionActivity, int index) {
        this.index = index;
        this.activity = wordCorrectionActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        WordCorrectionActivity wordCorrectionActivity = this.activity;
        switch (index) {
            case 0: {
                int defaultMode = WordCorrectionActivity.DEFAULT_MODE;
                ParamChecks.checkParamNotNull(wordCorrectionActivity, "this$0");
                // The event is logged before correctText, so it is recorded even when correction
                // throws and the error is dropped.
                DictionaryHelper.logAnalyticsEvent(wordCorrectionActivity, "WordCorrectionSearch");
                try {
                    wordCorrectionActivity.correctText();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                int defaultMode = WordCorrectionActivity.DEFAULT_MODE;
                ParamChecks.checkParamNotNull(wordCorrectionActivity, "this$0");
                // Closing the activity needs no checks beyond the non-null activity.
                wordCorrectionActivity.finish();
                return;
            }
        }
    }
}
