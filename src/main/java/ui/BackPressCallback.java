package ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.listeners.BaseActivity;

/**
 * Back handling the app's base activity registers on its back dispatcher: back does what the
 * screen's initViews does, as the screens' back arrows do.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;

    public BackPressCallback(Activity activity) {
        // Enabled from the start, so while it is registered, back presses reach initViews instead
        // of the default handling.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        ((BaseActivity) activity).initViews();
    }
}
