package app.di;

import caching.Providers;

import provision.InstanceProvider;

import retained.ComponentBuilder;

/**
 * Graph retained across activity instances. It holds only the singleton graph and the view-model
 * factory provider.
 */
public final class ActivityRetainedComponent implements ComponentBuilder,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2,
        generated.ContextProvider {
    public InstanceProvider factoryProvider;
    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // Wrapped by Providers.provide like every other binding here.
        this.factoryProvider = Providers.provide(new ViewModelFactoryProvider());
    }
}
