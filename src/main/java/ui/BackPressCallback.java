package ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handling the app's base activity registers on its back dispatcher: back closes the screen.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;

    public BackPressCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
