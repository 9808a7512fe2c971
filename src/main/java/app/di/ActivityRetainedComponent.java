/*
 * Holds the part of the graph that spans an activity's recreations: it keeps the singleton
 * component, hands out ActivityComponent builders bound to itself, and exposes a retained
 * lifecycle object read through one provider created in the constructor.
 */
package app.di;

import app.di.ComponentBuilders.ActivityBuilder;

import caching.Providers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import provision.InstanceProvider;

import retained.ComponentBuilder;

public final class ActivityRetainedComponent implements ComponentBuilder,
        ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        generated.ContextProvider {
    public InstanceProvider factoryProvider;
    public final ActivityRetainedComponent self = this;
    public final SingletonComponent singletonComponent;

    public ActivityRetainedComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // ViewModelFactoryProvider returns a new RetainedLifecycleImpl from each get();
        // getActivityRetainedLifecycle reads through this Providers.provide wrapper, so the
        // wrapper decides whether repeated calls see one lifecycle object.
        this.factoryProvider = Providers.provide(new ViewModelFactoryProvider());
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
        // A new builder each call, bound to the shared singleton component and to this retained
        // component.
        return new ActivityBuilder(singletonComponent, this);
    }

    /** Cleared by Hilt when the retained view model holding this component is cleared. */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider only produces RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) factoryProvider.get();
    }
}
