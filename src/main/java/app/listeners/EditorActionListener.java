/*
 * Handles IME actions on text inputs, reacting only to the Done action and returning true just
 * then, so other actions keep their default handling. Indexes 0 and 1 run
 * WordCorrectionActivity.correctText, and any other index runs a dictionary search on a
 * DictionaryFragment.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import app.dictionary.DictionaryHelper;

import translate.ui.DictionaryFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int index;
    public final Object target;

    public EditorActionListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        int index = this.index;
        // The target's type must match the index: a WordCorrectionActivity for 0 and 1 and a
        // DictionaryFragment otherwise, or the cast below throws.
        Object obj = this.target;
        switch (index) {
            case 0: {
                int defaultMode = WordCorrectionActivity.DEFAULT_MODE;
                ParamChecks.checkParamNotNull((WordCorrectionActivity) obj, "this$0");
                // 6 is the IME "done" action
                if (actionId == 6) {
                    // An exception from correctText is dropped, yet the action is still reported
                    // as handled.
                    try {
                        ((WordCorrectionActivity) obj).correctText();
                    } catch (Exception ignored) {
                    }
                    handled = true;
                }
                return handled;
            }
            case 1: {
                int defaultMode = WordCorrectionActivity.DEFAULT_MODE;
                ParamChecks.checkParamNotNull((WordCorrectionActivity) obj, "this$0");
                if (actionId == 6) {
                    try {
                        ((WordCorrectionActivity) obj).correctText();
                    } catch (Exception ignored) {
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                int defaultMode = DictionaryFragment.DEFAULT_MODE;
                ParamChecks.checkParamNotNull((DictionaryFragment) obj, "this$0");
                if (actionId == 6) {
                    // If the fragment is speaking, fail() is called first, and only then is the
                    // search event logged and performSearch run.
                    if (((DictionaryFragment) obj).speaking) {
                        ((DictionaryFragment) obj).fail();
                    }
                    String[] names = DictionaryHelper.documentMimeTypes;
                    DictionaryHelper.logAnalyticsEvent(((DictionaryFragment) obj).requireActivity(), "Dic_Search_Click");
                    ((DictionaryFragment) obj).performSearch();
                    handled = true;
                }
                return handled;
            }
        }
    }
}
