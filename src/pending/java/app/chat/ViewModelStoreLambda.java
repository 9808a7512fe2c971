package app.chat;

import androidx.lifecycle.m1_2;

import functions.Producer;

import lazy.LazyValue;

import runtime.LambdaBase;

import util.CoroutineLauncher;

/**
 * Supplies the view model store of the lazily resolved owner; each id gives the same result.
 */
public final class ViewModelStoreLambda extends LambdaBase implements Producer {
    public final int id;
    public final LazyValue owner;

    public ViewModelStoreLambda(LazyValue lazyOwner, int i) {
        super(0);
        this.id = i;
        this.owner = lazyOwner;
    }

    /**
     * Resolving the owner here, not in the constructor, defers creating it until the store is
     * first requested.
     */
    public final m1_2 getViewModelStore() {
        LazyValue lazyOwner = this.owner;
        switch (this.id) {
            case 0:
                return CoroutineLauncher.ownerOf(lazyOwner).h();
            case 1:
                return CoroutineLauncher.ownerOf(lazyOwner).h();
            case 2:
                return CoroutineLauncher.ownerOf(lazyOwner).h();
            case 3:
                return CoroutineLauncher.ownerOf(lazyOwner).h();
            case 4:
                return CoroutineLauncher.ownerOf(lazyOwner).h();
            default:
                return CoroutineLauncher.ownerOf(lazyOwner).h();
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
