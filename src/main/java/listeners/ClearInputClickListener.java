/*
 * Resets the translation screen's input area, clearing both the views in the content binding and
 * the activity's favourite id and the process-wide input text, then reloads the bottom native ad.
 */
package listeners;

import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.TranslationActivity;

import databinding.TranslationContentBinding;
import utils.AppUtils;

/** The input's clear button: stops speech and any running translation and empties input and output. */
public final class ClearInputClickListener implements View.OnClickListener {
    public final int kind;
    public final TranslationActivity activity;
    public final TranslationContentBinding content;

    public ClearInputClickListener(int kind, TranslationActivity activity, TranslationContentBinding content) {
        this.kind = kind;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        // A failure while stopping speech is swallowed so the reset below always runs.
        try {
            activity.stopSpeaking();
        } catch (Exception ignored) {
        }
        // Only a translation still running is cancelled, and its progress spinner is swapped back
        // for the translate label.
        if (activity.isTranslating()) {
            activity.cancelTranslation();
            content.translateProgress.setVisibility(View.GONE);
            content.translateLabel.setVisibility(View.VISIBLE);
        }
        content.etInput.setEnabled(true);
        content.etInput.setText("");
        content.tvOutput.setText("");
        content.outputLayout.setVisibility(View.GONE);
        content.ivFavorite.setImageResource(R.drawable.ic_favourite_outline);
        // -1 marks that no saved favourite matches the now empty text, in step with the outline
        // icon set above.
        activity.favoriteId = -1;
        AppUtils.inputText = "";
        activity.loadBottomNativeAd();
    }
}
