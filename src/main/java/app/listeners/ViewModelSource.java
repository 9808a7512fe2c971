/*
 * Supplies the two parts needed to build view models for an activity. Kinds 0, 2 and 4 return the
 * owner's ViewModelStore. Kinds 1, 3 and 5, and any other value including negatives, return its
 * default ViewModelProvider factory.
 */
package app.listeners;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import functions.Producer;
import lambdas.SuspendFunctionBase;

public final class ViewModelSource extends SuspendFunctionBase implements Producer {
    public final int kind;
    public final ComponentActivity owner;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return getViewModelStore();
            case 1: return getViewModelFactory();
            case 2: return getViewModelStore();
            case 3: return getViewModelFactory();
            case 4: return getViewModelStore();
            default: return getViewModelFactory();
        }
    }

    /**
     * Every kind returns the same store, so calling this directly with an odd kind still yields
     * the store.
     */
    public final ViewModelStore getViewModelStore() {
        switch (kind) {
            case 0: return owner.getViewModelStore();
            case 2: return owner.getViewModelStore();
            default: return owner.getViewModelStore();
        }
    }

    /**
     * Likewise returns the owner's default factory for every kind, even kinds included.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        switch (kind) {
            case 1: return owner.getDefaultViewModelProviderFactory();
            case 3: return owner.getDefaultViewModelProviderFactory();
            default: return owner.getDefaultViewModelProviderFactory();
        }
    }

    public ViewModelSource(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
