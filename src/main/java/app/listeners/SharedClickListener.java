/*
 * One listener class serves many buttons. The constructor's which picks the action, and owner is
 * the object that action works on; onClick casts owner to the type that action needs. Nothing runs
 * at construction, and each click runs the switch again.
 */
package app.listeners;

import android.view.View;

import com.dravotra.translate.voice.app.activities.DictionaryAndFileTranslatorActivity;
import com.dravotra.translate.voice.app.activities.HistoryActivity;
import com.dravotra.translate.voice.app.activities.PrivacyPolicyActivity;
import com.dravotra.translate.voice.app.activities.SplashActivity;
import com.dravotra.translate.voice.app.constants.ExpandableTextView;

import databinding.WordCorrectionBinding;

/**
 * The app's click listener shared by several screens: 4, 5 and 6 close the
 * dictionary/daily-uses, history and privacy policy screens, 7 installs a downloaded update from
 * the splash snackbar, 8 clears the word correction input, 9 expands or collapses an
 * ExpandableTextView.
 */
public final class SharedClickListener implements View.OnClickListener {
    /**
     * Action code. Any value other than 4 to 8 falls to the default branch and is treated as an
     * ExpandableTextView toggle.
     */
    public final int which;
    /**
     * Must be of the type its which code casts to, or the click throws ClassCastException.
     */
    public final Object owner;

    public SharedClickListener(int which, Object owner) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 4:
                ((DictionaryAndFileTranslatorActivity) this.owner).finish();
                return;
            case 5:
                ((HistoryActivity) this.owner).finish();
                return;
            case 6:
                ((PrivacyPolicyActivity) this.owner).finish();
                return;
            case 7:
                SplashActivity splashActivity = (SplashActivity) this.owner;
                // The consent manager can be null, so the update install is only requested when
                // one exists.
                if (splashActivity.getConsentManager() != null) {
                    splashActivity.getConsentManager().completeUpdate();
                }
                return;
            case 8:
                WordCorrectionBinding binding = (WordCorrectionBinding) this.owner;
                binding.searchInput.setText("");
                return;
            default:
                ExpandableTextView textView = (ExpandableTextView) this.owner;
                // The flag is flipped before updateDisplayedText so the view draws the new state;
                // a second click restores the first one.
                textView.expanded = !textView.expanded;
                textView.updateDisplayedText();
                return;
        }
    }
}
