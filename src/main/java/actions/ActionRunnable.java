package actions;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dravotra.translate.voice.app.R;

import app.billing.SharedPrefsHelper;
import app.dictionary.LanguageConfig;
import app.listeners.AnimationEndListener;
import models.LanguageItem;
import translate.ui.ConversationFragment;

/**
 * Language swap of the conversation screen (tag 23), run when the swap-out animation ends: the
 * two speakers' languages change places, the header shows them again with the swap-in animation,
 * and the given runnable (re-enabling the swap button) runs when that animation ends.
 */
public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final int tag;
    public final Object arg;

    public ActionRunnable(Object owner, int tag, Object arg) {
        this.owner = owner;
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // owner must be a ConversationFragment and arg a Runnable. These casts sit outside the
        // try, so a wrong type is not caught below.
        ConversationFragment fragment = (ConversationFragment) owner;
        Runnable onAnimationEnd = (Runnable) arg;
        try {
            SharedPrefsHelper prefs = fragment.getPrefs();
            int fromIndex = prefs.getFromIndex();
            int toIndex = prefs.getToIndex();
            // The stored indices are written crossed, so the next read of "from" gives the old
            // target. apply changes the in-memory values at once and writes to disk later.
            prefs.preferences.edit()
                    .putInt("SpinnerValueFromConversationNew", toIndex)
                    .putInt("SpinnerValueToConversationNew", fromIndex)
                    .apply();
            // The lookups use the indices read before the write, so "from" shows the old target
            // language. An out-of-range index throws into the catch.
            LanguageItem from = (LanguageItem) LanguageConfig.getDefaultLanguages().get(toIndex);
            LanguageItem to = (LanguageItem) LanguageConfig.getDefaultLanguages().get(fromIndex);
            fragment.getBinding().fromLanguageName.setText(from.name);
            fragment.getBinding().fromFlag.setImageResource(from.flagResId);
            fragment.getBinding().toLanguageName.setText(to.name);
            fragment.getBinding().toFlag.setImageResource(to.flagResId);
            Animation leftAnimation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_in_move_left);
            // Only the left animation carries the end listener, so the runnable runs once, after
            // the target side finishes.
            leftAnimation.setAnimationListener(new AnimationEndListener(4, onAnimationEnd));
            fragment.getBinding().fromLanguageLayout.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_in_move_right));
            fragment.getBinding().toLanguageLayout.startAnimation(leftAnimation);
        } catch (Exception e) {
            // Without a view or a valid index the swap button must still come back.
            onAnimationEnd.run();
        }
    }
}
