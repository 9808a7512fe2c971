/*
 * Supplies the ViewModelProvider.Factory that a ViewModelLazy uses to create its view model. It
 * first resolves the owner from the shared lazyOwner through CoroutineLauncher.ownerOf. If that
 * owner implements HasDefaultViewModelProviderFactory and returns a non-null default factory, that
 * factory wins. Otherwise the fragment's own default factory is used after a null check. Every id
 * takes the same path: ChatHistoryFragment passes 0 and FavouriteFragment passes 1.
 */
package app.chat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.listeners.ParamChecks;

import functions.Producer;

import lazy.LazyValue;

import lambdas.SuspendFunctionBase;

import coroutines.CoroutineLauncher;

public final class DefaultFactoryLambda extends SuspendFunctionBase implements Producer {
    /**
     * Picks a switch branch, but every branch of getDefaultFactory and invoke runs the same code.
     */
    public final int id;
    /**
     * Used only as the fallback source of a factory when the owner provides none.
     */
    public final Fragment fragment;
    /**
     * Shared with the store and extras producers of the same fragment, so the factory matches the
     * owner that supplies the ViewModelStore.
     */
    public final LazyValue owner;

    public DefaultFactoryLambda(Fragment fragment, LazyValue lazyOwner, int i) {
        super(0);
        this.id = i;
        this.fragment = fragment;
        this.owner = lazyOwner;
    }

    /**
     * The owner is resolved again on each call; no factory is cached here.
     */
    public final ViewModelProvider.Factory getDefaultFactory() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner storeOwner;
        Fragment fragment = this.fragment;
        LazyValue lazyOwner = this.owner;
        switch (this.id) {
            case 0: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                // A non-null owner that does not implement HasDefaultViewModelProviderFactory
                // yields null here, which sends control to the fragment fallback below.
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                // Reached when the owner has no default factory or returns null for it.
                factory = fragment.getDefaultViewModelProviderFactory();
                // A null fallback factory fails here with the message
                // defaultViewModelProviderFactory, instead of reaching ViewModelLazy.
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 1: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 2: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 3: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 4: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            default: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getDefaultFactory();
            case 2:
                return getDefaultFactory();
            case 3:
                return getDefaultFactory();
            case 4:
                return getDefaultFactory();
            default:
                return getDefaultFactory();
        }
    }
}
