package app.chat;

import androidx.fragment.app.z_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.q_2;

import app.listeners.ParamChecks;

import functions.Producer;

import lazy.LazyValue;

import runtime.LambdaBase;

import util.CoroutineLauncher;

/**
 * Supplies the factory used to create view models: the owner's own factory if it has one, else the
 * fragment's default.
 */
public final class DefaultFactoryLambda extends LambdaBase implements Producer {
    public final int id;
    public final z_2 fragment;
    public final LazyValue owner;

    public DefaultFactoryLambda(z_2 fragment, LazyValue lazyOwner, int i) {
        super(0);
        this.id = i;
        this.fragment = fragment;
        this.owner = lazyOwner;
    }

    public final j1_2 getDefaultFactory() {
        j1_2 factory;
        n1_2 storeOwner;
        z_2 fragment = this.fragment;
        LazyValue lazyOwner = this.owner;
        switch (this.id) {
            // Every id runs the same logic; the id only marks which caller built the lambda.
            case 0: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                // A null factory from the owner counts the same as no factory and falls through to
                // the fragment.
                if (factoryOwner != null && (factory = factoryOwner.c()) != null) {
                    return factory;
                }
                factory = fragment.c();
                // Fails fast if the fragment itself returns no default factory.
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 1: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.c()) != null) {
                    return factory;
                }
                factory = fragment.c();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 2: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.c()) != null) {
                    return factory;
                }
                factory = fragment.c();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 3: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.c()) != null) {
                    return factory;
                }
                factory = fragment.c();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 4: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.c()) != null) {
                    return factory;
                }
                factory = fragment.c();
                ParamChecks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            default: {
                storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                if (factoryOwner != null && (factory = factoryOwner.c()) != null) {
                    return factory;
                }
                factory = fragment.c();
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
