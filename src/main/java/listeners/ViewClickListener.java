package listeners;

import android.view.View;

import com.dravotra.translate.voice.app.activities.DictionaryActivity;

/**
 * Toolbar back button of the dictionary screen (kind 3): goes the same way as the system back
 * press, so the back interstitial runs before the screen closes.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final DictionaryActivity activity;
    public final int kind;

    public ViewClickListener(DictionaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Goes through the dispatcher rather than finish(), so registered back callbacks run
        // first.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
