/*
 * Finishes the widgets activity on a click of any view it is attached to.
 */
package listeners;

import android.view.View;

import com.dravotra.translate.voice.app.activities.widgets.WidgetsActivity;

/**
 * Clicks on WidgetsActivity (kind 9: the back text closes the screen).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final WidgetsActivity activity;
    public final int kind;

    public ActivityClickListener(WidgetsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // No back-press handling runs here; the activity goes straight into its normal teardown.
        this.activity.finish();
    }
}
