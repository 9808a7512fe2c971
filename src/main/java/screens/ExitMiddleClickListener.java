/*
 * Dispatches ExitMiddleActivity's taps by kind to the style picker, the feature screens or
 * leaving. The picker treats the adapter's selectedPosition as an unsaved draft and the
 * "translationStylePos" preference as the kept value. Confirm copies the draft into the preference
 * and cancel copies the preference back into the draft; both reapply the style so that the screen
 * matches.
 */
package screens;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.CameraMenuActivity;
import com.dravotra.translate.voice.app.activities.ExitMiddleActivity;
import com.dravotra.translate.voice.app.activities.TranslationActivity;
import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import adapters.TranslationStyleAdapter;

/**
 * Buttons of ExitMiddleActivity: 0 confirm keeps the picked style ("translationStylePos") and
 * closes the picker, 1 opens the picker, 2/3/4 open the translator, the voice conversation and
 * the camera (through the screen's launcher, see onLauncherResult), 5 close goes back to the home screen, 6 exit closes the app, 7 cancel closes the
 * picker and restores the kept style.
 */
public final class ExitMiddleClickListener implements View.OnClickListener {
    public final ExitMiddleActivity activity;
    public final int kind;

    public ExitMiddleClickListener(ExitMiddleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ExitMiddleActivity activity = this.activity;
        // The adapter is taken from adapterLazy on every tap, including kinds that never use it.
        TranslationStyleAdapter adapter = (TranslationStyleAdapter) activity.adapterLazy.getValue();
        switch (this.kind) {
            case 0:
                // apply() writes to disk in the background but updates the in-memory value at
                // once, so a later getInt in cancel sees the new position.
                activity.getAppPreferences().preferences.edit().putInt("translationStylePos", adapter.selectedPosition).apply();
                activity.getBinding().translationStyleLt.setVisibility(View.GONE);
                activity.applyTranslationStyle(adapter.selectedPosition);
                // The bounds check only guards the title lookup. An out-of-range position is still
                // saved and applied, but the button keeps its old text.
                if (adapter.selectedPosition < adapter.items.size()) {
                    activity.getBinding().styleButton.setText(adapter.items.get(adapter.selectedPosition).title);
                }
                return;
            case 1:
                activity.getBinding().translationStyleLt.setVisibility(View.VISIBLE);
                return;
            case 2:
                // Feature screens start through the activity's result launcher rather than
                // startActivity, so the screen gets a callback when they return.
                activity.launcher.launch(new Intent(activity, TranslationActivity.class));
                return;
            case 3:
                activity.launcher.launch(new Intent(activity, ConversationActivity.class));
                return;
            case 4:
                activity.launcher.launch(new Intent(activity, CameraMenuActivity.class));
                return;
            case 5:
                activity.onBackAction();
                return;
            case 6:
                activity.finishAffinity();
                return;
            // Covers kind 7 and any unlisted value. For example, with a draft of 3 and a kept
            // value of 1, selectedPosition becomes 1, the list redraws its marks, and style 1 is
            // reapplied; with nothing kept the fallback is 0.
            default:
                int kept = activity.getAppPreferences().preferences.getInt("translationStylePos", 0);
                adapter.selectedPosition = kept;
                adapter.notifyDataSetChanged();
                activity.applyTranslationStyle(kept);
                activity.getBinding().translationStyleLt.setVisibility(View.GONE);
        }
    }
}
