package screens;

import android.view.MotionEvent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.TranslateLangSelectionActivity;

/** The Next button: a tap or a swipe on it moves the onboarding to the next page. */
public final class SwipeTouchListener implements View.OnTouchListener {
    public final TranslateLangSelectionActivity activity;

    public SwipeTouchListener(TranslateLangSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP counts, so one gesture advances exactly one page, whether it was a tap or
        // a swipe.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            view.performClick();
            activity.selectedDot++;
            activity.updateDotIndicator(activity.selectedDot);
            activity.updateOnboardingPage(activity.selectedDot);
        }
        // Every event is consumed. performClick still fires the button's click handling.
        return true;
    }
}
