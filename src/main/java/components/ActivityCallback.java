package components;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import nativeads.NativeAdActivity;

/**
 * Back-press callback of the new-UI home screen (kind 2): every press goes to the screen's
 * handleBackPressed, which pages back or opens the exit dialog.
 */
public final class ActivityCallback extends OnBackPressedCallback {
    public final Activity owner;
    public final int kind;

    public ActivityCallback(Activity owner, int kind) {
        // Enabled from the start, so it takes every back press once registered.
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // Any other owner simply closes.
        if (this.owner instanceof NativeAdActivity) {
            ((NativeAdActivity) this.owner).handleBackPressed();
        } else {
            this.owner.finish();
        }
    }
}
