package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravotra.translate.voice.app.activities.FileActivity;
import com.dravotra.translate.voice.app.activities.OnBoardingActivity;

/**
 * Registered in the file (9) and onboarding (14) screens' constructors: runs the screen's field
 * injection as soon as the activity has a context.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public InjectionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Any kind other than 9 is cast to OnBoardingActivity. The activity must match its kind,
        // or the cast throws.
        if (this.kind == 9) {
            ((FileActivity) this.activity).inject();
            return;
        }
        ((OnBoardingActivity) this.activity).inject();
    }
}
