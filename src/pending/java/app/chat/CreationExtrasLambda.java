package app.chat;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.q_2;

import functions.Producer;

import lazy.LazyValue;

import runtime.LambdaBase;

import util.CoroutineLauncher;

import viewmodel.EmptyExtras;
import viewmodel.ViewModelExtras;

/**
 * Supplies creation extras from the lazily resolved owner, with the same behaviour for every id.
 */
public final class CreationExtrasLambda extends LambdaBase implements Producer {
    public final int id;
    public final LazyValue owner;

    public CreationExtrasLambda(LazyValue lazyOwner, int i) {
        super(0);
        this.id = i;
        this.owner = lazyOwner;
    }

    public final ViewModelExtras getCreationExtras() {
        LazyValue lazyOwner = this.owner;
        switch (this.id) {
            case 0: {
                n1_2 storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                // Owners that cannot provide extras fall back to the shared empty extras, so the
                // result is never null when the owner has none.
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.f() : EmptyExtras.INSTANCE;
            }
            case 1: {
                n1_2 storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.f() : EmptyExtras.INSTANCE;
            }
            case 2: {
                n1_2 storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.f() : EmptyExtras.INSTANCE;
            }
            case 3: {
                n1_2 storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.f() : EmptyExtras.INSTANCE;
            }
            case 4: {
                n1_2 storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.f() : EmptyExtras.INSTANCE;
            }
            default: {
                n1_2 storeOwner = CoroutineLauncher.ownerOf(lazyOwner);
                q_2 factoryOwner = storeOwner instanceof q_2 ? (q_2) storeOwner : null;
                return factoryOwner != null ? factoryOwner.f() : EmptyExtras.INSTANCE;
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
