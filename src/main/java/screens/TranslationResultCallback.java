/*
 * Handles what TranslationActivity's launched screens return, switching on the kind each launcher
 * was given. The whole body sits in a catch-all, so a failing step leaves the screen as it was at
 * that point. Only the document and speech branches read the returned intent; the others refresh
 * the screen from the activity's own state.
 */
package screens;

import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import java.util.ArrayList;

import databinding.TranslationContentBinding;

/**
 * Results of TranslationActivity's launchers: 0 history, 1/2 the from/to language lists (the
 * list saves the pick itself), 3 a document's text, 4 the speech recognizer (the spoken text is
 * put in the input and translated), 5 settings.
 */
public final class TranslationResultCallback implements ActivityResultCallback<ActivityResult> {
    public final TranslationActivity activity;
    public final int kind;

    public TranslationResultCallback(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        try {
            Intent data = result.getData();
            TranslationContentBinding content = activity.getBinding().content;
            switch (this.kind) {
                // Kind 2 refreshes like the default branch and then shows the to-language
                // interstitial; kinds 0, 1 and 5 fall to the default branch.
                case 2:
                    activity.updateLanguageBar();
                    activity.updateActionIcons();
                    activity.showToLanguageInterstitial();
                    break;
                case 3:
                    // -1 is RESULT_OK; a cancelled pick or a missing text extra leaves the input
                    // untouched.
                    if (result.getResultCode() == -1 && data != null && data.getStringExtra("text") != null) {
                        content.etInput.setText(data.getStringExtra("text"));
                        content.etInput.setSelection(content.etInput.length());
                    }
                    break;
                case 4:
                    if (result.getResultCode() == -1 && data != null) {
                        // Only the first entry of the recognizer's list is used; an absent or
                        // empty list changes nothing.
                        ArrayList<String> spoken = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (spoken != null && !spoken.isEmpty()) {
                            content.etInput.setText(spoken.get(0));
                            content.etInput.setSelection(content.etInput.length());
                            // Passing the translate button to the activity's onClick runs the same
                            // path as a user tap, now on the spoken text.
                            activity.onClick(content.btnTranslateAction);
                        }
                    }
                    break;
                default:
                    activity.updateLanguageBar();
                    activity.updateActionIcons();
                    activity.checkFavoriteState();
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
