package screens;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.dravotra.translate.voice.app.activities.TranslateLangSelectionActivity;

import databinding.ActivityTranslateLangSelectionBinding;

/**
 * Steps of the language picker: 0 the onboarding pages are done (the Start button continues,
 * the language pair stays); 1 a language swap has finished animating; 2 the page fades in when
 * the screen opens.
 */
public final class LangSelectionTask implements Runnable {
    public final TranslateLangSelectionActivity activity;
    public final int kind;

    public LangSelectionTask(TranslateLangSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityTranslateLangSelectionBinding binding = activity.getBinding();
        switch (this.kind) {
            case 0:
                // The Start button is rebound to continue (kind 4), which closes the picker with
                // RESULT_OK and leaves the saved pair untouched.
                binding.startButton.setOnClickListener(new LangSelectionClickListener(activity, 4));
                binding.continueButton.setVisibility(View.VISIBLE);
                break;
            case 1:
                // This clears the guard that LangSelectionClickListener sets, so the next swap tap
                // is accepted.
                activity.isAnimating = false;
                break;
            default: {
                // Default covers 2 and any other kind: a 300 ms fade from transparent to opaque.
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300L);
                binding.onboardingContainer.startAnimation(fadeIn);
                break;
            }
        }
    }
}
