package actions;

import androidx.fragment.app.Fragment;

import translate.ui.TranslateFragment;

/**
 * Language swap of the translate screen (tag 24), run when the swap-out animation ends: source
 * and target languages change places (setLanguagePair also animates them back in), and the given
 * runnable (re-enabling the swap) runs when that animation ends.
 */
public final class DelayedAction implements Runnable {
    public final Fragment fragment;
    public final int tag;
    public final Runnable action;

    public DelayedAction(Fragment fragment, int tag, Runnable action) {
        this.fragment = fragment;
        this.tag = tag;
        this.action = action;
    }

    @Override
    public final void run() {
        TranslateFragment translateFragment = (TranslateFragment) fragment;
        int fromIndex = translateFragment.getPrefs().getFromLanguage();
        int toIndex = translateFragment.getPrefs().getToLanguage();
        // The arguments are swapped, so the old target becomes the new source and the old source
        // the new target. action is passed on to run after the animation.
        translateFragment.setLanguagePair(toIndex, fromIndex, action);
    }
}
