package contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.listeners.HiltBaseActivity;

/**
 * Registered in the constructors of the injected activity bases: as soon as the activity has a
 * context it fills the activity's injected fields. The kind tells the registering base apart; the
 * owner's inject() does the base-specific work and runs only once.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ContextAvailableListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The owner must be a HiltBaseActivity or the cast throws; the kind is not consulted.
     */
    @Override
    public final void onContextAvailable(Context context) {
        ((HiltBaseActivity) this.owner).inject();
    }
}
