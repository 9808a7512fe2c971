/*
 * Supplies the CreationExtras that a ViewModelLazy uses when it creates a view model. It gets the
 * owner from the shared lazyOwner through CoroutineLauncher.ownerOf. If that owner implements
 * HasDefaultViewModelProviderFactory, its default creation extras are returned; otherwise
 * CreationExtras.Empty.INSTANCE is returned. Every id gives the same result: ChatHistoryFragment
 * passes 0 and FavouriteFragment passes 1.
 */
package app.chat;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import functions.Producer;

import lazy.LazyValue;

import lambdas.SuspendFunctionBase;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasLambda extends SuspendFunctionBase implements Producer {
    /**
     * Picks a switch branch, but all branches of getCreationExtras and invoke are identical.
     */
    public final int id;
    /**
     * The same LazyValue is also given to the store and factory producers of the same fragment, so
     * all three read one owner.
     */
    public final LazyValue owner;

    public CreationExtrasLambda(LazyValue lazyOwner, int i) {
        super(0);
        this.id = i;
        this.owner = lazyOwner;
    }

    /**
     * The owner is looked up on each call and is not cached in this class.
     */
    public final CreationExtras getCreationExtras() {
        LazyValue lazyOwner = this.owner;
        switch (this.id) {
            case 0: {
                ViewModelStoreOwner storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                // An owner without a default factory gives null here, which leads to the
                // empty-extras fallback instead of a NullPointerException.
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 1: {
                ViewModelStoreOwner storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2: {
                ViewModelStoreOwner storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 3: {
                ViewModelStoreOwner storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: {
                ViewModelStoreOwner storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            default: {
                ViewModelStoreOwner storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
