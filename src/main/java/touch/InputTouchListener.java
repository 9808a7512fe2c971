package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

/** Lets a long input scroll inside itself: the scrolling parent keeps off the touch until it ends. */
public final class InputTouchListener implements View.OnTouchListener {
    public final TranslationActivity activity;
    public final int kind;

    public InputTouchListener(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            // The parent is kept from intercepting on every event except up and cancel, which hand
            // scrolling back to it.
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        // false leaves the touch to the view itself, for its own scrolling and caret.
        return false;
    }
}
