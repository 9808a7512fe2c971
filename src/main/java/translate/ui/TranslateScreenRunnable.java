/*
 * Runs one of three actions on the translate screen, chosen by the mode given at construction.
 * Mode 0 clears both texts, plays the swap-button and language-view animations, and resets the
 * result area. Mode 1 clears input and output and cancels any translation. Any other value clears
 * speakingFlag. Mode 0 creates the mode-2 instance itself and hands it, wrapped in a
 * DelayedAction, to the listener on the output view's animation. speakingFlag is set when the
 * animation starts and is cleared only by that mode-2 run.
 */
package translate.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import actions.DelayedAction;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.listeners.AnimationEndListener;
import app.listeners.ParamChecks;
import bindings.TranslationBinding;
import com.dravotra.translate.voice.app.R;

import java.util.List;

public final class TranslateScreenRunnable implements Runnable {
    public final int mode;

    public final TranslateFragment fragment;

    public TranslateScreenRunnable(TranslateFragment translateFragment, int mode) {
        this.mode = mode;
        this.fragment = translateFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TranslateFragment translateFragment = this.fragment;
        switch (mode) {
            case 0:
                // Mode 0 is logged as TTB_Lang_Swp.
                int swapState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                TranslationBinding binding = translateFragment.getBinding();
                // Both texts are cleared before the animation check, so they are cleared even when
                // no animation plays.
                binding.inputText.setText("");
                binding.outputText.setText("");
                try {
                    // Swap is only animated when a fixed input language differs from the output language.
                    if (!translateFragment.speakingFlag && translateFragment.getPrefs().getInputLanguage() != -1 && translateFragment.getPrefs().getInputLanguage() != translateFragment.getPrefs().getOutputLanguage()) {
                        // speakingFlag works as a lock: while it is true, another mode-0 run skips
                        // the animation but still resets the views below.
                        translateFragment.speakingFlag = true;
                        try {
                            // A failure to load or set the rotation is ignored so that the
                            // language views still animate.
                            translateFragment.getBinding().swapButton.setAnimation(AnimationUtils.loadAnimation(translateFragment.getActivity(), R.anim.rotate_swap_button));
                        } catch (Exception ignored) {
                        }
                        TranslateScreenRunnable translateRunnable = new TranslateScreenRunnable(translateFragment, 2);
                        DelayedAction action = new DelayedAction(translateFragment, 24, translateRunnable);
                        Animation loadAnimation = AnimationUtils.loadAnimation(translateFragment.getActivity(), R.anim.fade_out_move_left);
                        // Only the output view's animation carries the listener with the
                        // DelayedAction holding the mode-2 runnable. The input view gets a
                        // separate animation with no listener.
                        loadAnimation.setAnimationListener(new AnimationEndListener(5, action));
                        translateFragment.getBinding().inputLanguageView.startAnimation(AnimationUtils.loadAnimation(translateFragment.getActivity(), R.anim.fade_out_move_right));
                        translateFragment.getBinding().outputLanguageView.startAnimation(loadAnimation);
                    }
                } catch (Exception ignored) {
                }
                String[] strArr = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(translateFragment.requireActivity(), "TTB_Lang_Swp");
                binding.favouriteButton.setImageResource(R.drawable.favourite);
                // 8 is View.GONE and 0 is View.VISIBLE: the result area is hidden and the empty
                // placeholder shown.
                binding.resultLayout.setVisibility(8);
                binding.emptyLayout.setVisibility(0);
                // Non-premium users get the ad layout hidden and the placeholder refreshed.
                // Premium users return with the ad views untouched.
                if (!translateFragment.getPrefs().isPremium()) {
                    binding.adLayout.setVisibility(8);
                    translateFragment.updateAdPlaceholder();
                    return;
                }
                return;
            case 1:
                int clearState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                TranslationBinding binding2 = translateFragment.getBinding();
                binding2.adLayout.setVisibility(8);
                EditText editText = binding2.inputText;
                // Empty input still shows the txttt message, and the clearing below runs anyway.
                if (TextUtils.isEmpty(editText.getText())) {
                    List list = AppUtils.items;
                    Activity activity = translateFragment.requireActivity();
                    String string = translateFragment.getString(R.string.txttt);
                    ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showMessage(activity, string);
                }
                editText.setText("");
                binding2.outputText.setText("");
                binding2.favouriteButton.setImageResource(R.drawable.favourite);
                binding2.resultLayout.setVisibility(8);
                binding2.emptyLayout.setVisibility(0);
                // Unlike mode 0, the ad layout is hidden for everyone. The placeholder is
                // refreshed only for non-premium users who are online.
                if (!translateFragment.getPrefs().isPremium() && translateFragment.getNetworkChecker().isConnected()) {
                    translateFragment.updateAdPlaceholder();
                }
                // The translation is cancelled after the views are reset.
                translateFragment.cancelTranslation();
                return;
            default:
                int resetState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                // Releases the lock taken by mode 0, so the next swap animates again.
                translateFragment.speakingFlag = false;
                return;
        }
    }
}
