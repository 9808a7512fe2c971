/*
 * Wraps InputMethodManager to close the soft keyboard for a view and to queue a LambdaRunnable on
 * an EditText's message queue; handleClick only forwards to hideKeyboard.
 */
package app.dictionary;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.listeners.ParamChecks;

import runnables.LambdaRunnable;

public final class KeyboardHelper {
    public final InputMethodManager inputMethodManager;

    public KeyboardHelper(InputMethodManager inputMethodManager) {
        ParamChecks.checkParameterNotNull(inputMethodManager, "inputMethodManager");
        this.inputMethodManager = inputMethodManager;
    }

    public final void hideKeyboard(View view) {
        try {
            // A null view passes a null window token. Hiding uses no hide flags, and any failure
            // is swallowed.
            inputMethodManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
        } catch (Exception ignored) {
            // Handle silently
        }
    }

    public final void postLocaleUpdate(EditText editText, String locale1, String locale2) {
        ParamChecks.checkParameterNotNull(locale1, "locale1");
        ParamChecks.checkParameterNotNull(locale2, "locale2");
        try {
            // The runnable is posted, so it runs later on the UI thread rather than inside this
            // call. editText itself is not checked: a null one throws inside the try and is
            // ignored.
            editText.post(new LambdaRunnable(editText, locale1, locale2, this, 8));
        } catch (Exception ignored) {
            // Handle silently
        }
    }

    /** Run when a tab or button is tapped: the keyboard of the screen left behind is closed. */
    public final void handleClick(View view) {
        hideKeyboard(view);
    }
}
