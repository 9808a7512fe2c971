package phrases;

import android.view.View;

import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity;

/**
 * The phrase screen's back button (kind 0): the same step as the system back, which shows the
 * back interstitial and then leaves.
 */
public final class PhrasesClickHandler implements View.OnClickListener {
    public final PhrasesActivity activity;
    public final int kind;

    public PhrasesClickHandler(PhrasesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Goes through the dispatcher rather than finish(), so the back handling runs first. kind
        // is not read.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
