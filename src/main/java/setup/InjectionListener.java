package setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;

/** Registered in the screen's constructor: injects the screen's fields once its context is there. */
public final class InjectionListener implements OnContextAvailableListener {
    public final BaseActivity activity;
    public final int kind;

    public InjectionListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Fields are filled by the screen's own inject(). This only times the call to the first
        // moment a context exists.
        activity.inject();
    }
}
