/*
 * Inflates an exit screen's view binding the first time its lazy is read, and picks the layout by
 * kind using the activity's layout inflater.
 */
package providers;

import android.app.Activity;

import databinding.ExitMiddleBinding;
import databinding.ExitPanelBinding;

import kotlin.jvm.functions.Function0;

/**
 * Lazy view-binding inflaters of the exit screens: kind 6 ExitMiddleActivity's, kind 7
 * ExitPanelActivity's.
 */
public final class BindingProvider implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public BindingProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            return ExitMiddleBinding.inflate(this.activity.getLayoutInflater());
        }
        // Every kind other than 6, not only 7, inflates the exit panel binding.
        return ExitPanelBinding.inflate(this.activity.getLayoutInflater());
    }
}
