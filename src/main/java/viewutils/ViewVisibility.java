package viewutils;

import android.view.View;

import extensions.ViewExtensions;

/** The show/hide extensions under the name the landing and voice screens call. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /**
     * Passes straight through, so show and hide behave exactly as ViewExtensions defines them.
     */
    public static void show(View view) {
        ViewExtensions.show(view);
    }

    public static void hide(View view) {
        ViewExtensions.hide(view);
    }
}
