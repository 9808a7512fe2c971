package extensions;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** The Kotlin view extensions of the new screens: show, hide, gone and a debounced click. */
public final class ViewExtensions {
    /** Clicks closer together than this are dropped. */
    public static final long SAFE_CLICK_INTERVAL_MS = 600L;

    private ViewExtensions() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view but keeps its place in the layout. */
    public static void hide(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /** Runs the action with the clicked view, ignoring repeated taps within the safe interval. */
    public static void setSafeClickListener(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(new SafeClickListener(action));
    }

    public static final class SafeClickListener implements View.OnClickListener {
        public final Function1<? super View, ?> action;
        public long lastClickTime;

        public SafeClickListener(Function1<? super View, ?> action) {
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            // elapsedRealtime only moves forward, so changing the wall clock can neither block nor
            // release taps.
            long now = SystemClock.elapsedRealtime();
            // lastClickTime 0 means no click yet, so the first tap always runs. Taps at 1000 and
            // 1400 ms: the second is dropped (400 < 600); a tap at 1700 runs.
            if (lastClickTime != 0L && now - lastClickTime < SAFE_CLICK_INTERVAL_MS) {
                return;
            }
            // Only accepted taps reset the clock, so dropped taps never extend the wait.
            lastClickTime = now;
            action.invoke(view);
        }
    }
}
