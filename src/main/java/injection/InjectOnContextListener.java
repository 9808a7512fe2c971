/*
 * Delays each of the four screens' field injection until the activity has a context. The screen
 * builds this listener with itself and its kind, and onContextAvailable casts the stored activity
 * back to the class that kind names and calls inject.
 */
package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravotra.translate.voice.app.activities.CameraActivity;
import com.dravotra.translate.voice.app.activities.CameraMenuActivity;
import com.dravotra.translate.voice.app.activities.DictionaryActivity;
import com.dravotra.translate.voice.app.activities.FeedBackActivity;

/**
 * Registered in the camera (5), camera menu (6), dictionary (7) and feedback (8) screens'
 * constructors: runs the screen's field injection as soon as the activity has a context.
 */
public final class InjectOnContextListener implements OnContextAvailableListener {
    /**
     * Held as Object so one listener class serves all four screens; the cast below must match the
     * kind.
     */
    public final Object activity;
    public final int kind;

    public InjectOnContextListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Kinds 5, 6 and 7 select camera, camera menu and dictionary; any other kind, not only 8,
        // falls to the feedback cast, and a mismatched activity throws ClassCastException.
        switch (this.kind) {
            case 5:
                ((CameraActivity) this.activity).inject();
                return;
            case 6:
                ((CameraMenuActivity) this.activity).inject();
                return;
            case 7:
                ((DictionaryActivity) this.activity).inject();
                return;
            default:
                ((FeedBackActivity) this.activity).inject();
        }
    }
}
