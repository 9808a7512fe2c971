/*
 * Performs one deferred step of TranslationActivity chosen by kind; kinds 0, 3, 4 and any other
 * kind not listed fall to the branch that clears clickLocked. Everything it changes lives on the
 * activity, its preferences or the shared AppUtils.canSpeak flag.
 */
package screens;

import android.view.View;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import databinding.TranslationContentBinding;
import helpers.AppPreferences;
import utils.AppUtils;

/**
 * Delayed steps of TranslationActivity: 0, 3 and 4 unlock taps one second after a speed or speak
 * tap; 1 swaps the two languages (and puts a shown translation into the input); 2 resets the
 * translate button after a stopped translation.
 */
public final class TranslationRunnable implements Runnable {
    public final TranslationActivity activity;
    public final int kind;

    public TranslationRunnable(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1: {
                AppPreferences preferences = activity.getPreferences();
                int fromIndex = preferences.getFromLanguageIndex();
                int toIndex = preferences.getToLanguageIndex();
                // Both indexes are read before either is written, so no temporary is needed; for
                // example, from 5 and to 12 become from 12 and to 5.
                preferences.setFromLanguageIndex(toIndex);
                preferences.setToLanguageIndex(fromIndex);
                TranslationContentBinding content = activity.getBinding().content;
                String output = content.tvOutput.getText().toString().trim();
                // A non-empty output becomes the new input so it can be translated back; the old
                // output is cleared and hidden, and favoriteId is reset to -1.
                if (!output.isEmpty()) {
                    content.etInput.setText(output);
                    content.etInput.setSelection(content.etInput.length());
                    content.tvOutput.setText("");
                    content.outputLayout.setVisibility(View.GONE);
                    activity.favoriteId = -1;
                }
                activity.updateLanguageBar();
                activity.updateActionIcons();
                break;
            }
            case 2: {
                TranslationContentBinding content = activity.getBinding().content;
                content.translateProgress.setVisibility(View.GONE);
                content.translateLabel.setVisibility(View.VISIBLE);
                content.etInput.setEnabled(true);
                // Speaking is enabled again through the shared AppUtils flag, together with the
                // input field.
                AppUtils.canSpeak = true;
                break;
            }
            default:
                activity.clickLocked = false;
                break;
        }
    }
}
