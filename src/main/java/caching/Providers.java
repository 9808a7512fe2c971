package caching;

import dagger.internal.DoubleCheck;

import provision.InstanceProvider;

/**
 * Scoped bindings of the DI components: each provider is wrapped so that it creates its instance
 * once (Dagger's DoubleCheck) and then hands out that same instance.
 */
public final class Providers {
    private Providers() {
    }

    public static <T> InstanceProvider<T> provide(javax.inject.Provider<T> factory) {
        javax.inject.Provider<T> once = DoubleCheck.provider(factory);
        // The returned provider delegates to the DoubleCheck wrapper, so every get after the first
        // returns the cached instance.
        return once::get;
    }
}
