package bindings;

import android.app.Activity;

import databinding.ActivityFileBinding;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of a screen's view binding (an R8-merged lambda; kind 8 is the file translator
 * screen): inflates the binding with the owner's layout inflater on first use.
 */
public final class BindingInflater implements Function0<Object> {
    public final Activity owner;
    public final int which;

    public BindingInflater(Activity owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public final Object invoke() {
        // Runs on the first use of the lazy value, not in the constructor, so the owner's layout
        // inflater must be usable by then.
        return ActivityFileBinding.inflate(this.owner.getLayoutInflater());
    }
}
