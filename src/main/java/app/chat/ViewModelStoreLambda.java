/*
 * Supplies the ViewModelStore for a ViewModelLazy. It resolves the owner from the shared lazyOwner
 * through CoroutineLauncher.ownerOf and returns that owner's store. invoke and getViewModelStore
 * give the same result for every id; ChatHistoryFragment passes 0 and FavouriteFragment passes 1.
 */
package app.chat;

import androidx.lifecycle.ViewModelStore;

import functions.Producer;

import lazy.LazyValue;

import lambdas.SuspendFunctionBase;

import coroutines.CoroutineLauncher;

public final class ViewModelStoreLambda extends SuspendFunctionBase implements Producer {
    public final int id;
    public final LazyValue owner;

    public ViewModelStoreLambda(LazyValue lazyOwner, int i) {
        super(0);
        this.id = i;
        this.owner = lazyOwner;
    }

    /**
     * The owner is resolved on each call and not cached in this class, so the store always comes
     * from what ownerOf returns at that moment.
     */
    public final ViewModelStore getViewModelStore() {
        LazyValue lazyOwner = this.owner;
        switch (this.id) {
            case 0:
                return CoroutineLauncher.ownerOf(lazyOwner).getViewModelStore();
            case 1:
                return CoroutineLauncher.ownerOf(lazyOwner).getViewModelStore();
            case 2:
                return CoroutineLauncher.ownerOf(lazyOwner).getViewModelStore();
            case 3:
                return CoroutineLauncher.ownerOf(lazyOwner).getViewModelStore();
            case 4:
                return CoroutineLauncher.ownerOf(lazyOwner).getViewModelStore();
            default:
                return CoroutineLauncher.ownerOf(lazyOwner).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
