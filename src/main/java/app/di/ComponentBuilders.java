/*
 * Builders that Hilt's component managers use to create each child component from its parents.
 * Each builder gets its parent components in its constructor and collects the Android objects Hilt
 * passes through its setters. On build it checks that every required one was set, then constructs
 * the component. Setters reject null at once and return the same builder for chaining, so build
 * must follow all setters. Only the activity builder passes the object it collected on to the
 * component it creates; the fragment and service are checked and then dropped.
 */
package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * The builders Hilt's component managers call to create each child component: the singleton
 * component hands out the retained and service builders, the retained component the activity
 * builder, and the activity component the fragment and view-model builders.
 */
public final class ComponentBuilders {
    /**
     * Private, so no instance is made outside this class; it only groups the builders.
     */
    private ComponentBuilders() {
    }

    /** Activity-retained component, one per activity across configuration changes. */
    public static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonComponent singletonComponent;

        public RetainedBuilder(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        /** No retained binding reads the saved state, so the holder is only checked. */
        @Override
        public RetainedBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder still throws NullPointerException here, although neither this builder
            // nor build ever stores or uses it.
            Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Only the singleton component is needed, so build checks no requirement and may be
            // called right away.
            return new ActivityRetainedComponent(singletonComponent);
        }
    }

    /** Activity component, one per activity instance. */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedComponent activityRetainedComponent;
        private Activity activity;

        public ActivityBuilder(SingletonComponent singletonComponent,
                               ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityBuilder activity(Activity activity) {
            // checkNotNull throws NullPointerException on a null activity, so this field is null
            // only before the setter has been called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Calling build before activity(...) fails here with an IllegalStateException naming
            // Activity; once the check passes, the activity is handed to the new component.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /** Per-fragment component (the class app.di.ViewModelComponent). */
    public static final class FragmentBuilder implements FragmentComponentBuilder {
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedComponent activityRetainedComponent;
        private final ActivityComponent activityComponent;
        private Fragment fragment;

        public FragmentBuilder(SingletonComponent singletonComponent,
                               ActivityRetainedComponent activityRetainedComponent,
                               ActivityComponent activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // The fragment must have been set, yet only the three parent components reach the
            // ViewModelComponent this returns.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new ViewModelComponent(singletonComponent, activityRetainedComponent, activityComponent);
        }
    }

    /** Per-view-model component (the class app.di.FragmentComponent). */
    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
        private final SingletonComponent singletonComponent;
        private final ActivityRetainedComponent activityRetainedComponent;
        /**
         * Both fields start null and are set only through their setters, which is what build
         * checks.
         */
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public ViewModelBuilder(SingletonComponent singletonComponent,
                                ActivityRetainedComponent activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        /** None of the three view models takes the handle or the lifecycle; both must be given. */
        @Override
        public FragmentComponent build() {
            // The checks run in order, so with neither value set the error names SavedStateHandle
            // first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new FragmentComponent(singletonComponent, activityRetainedComponent);
        }
    }

    /** Service component, one per service instance. */
    public static final class ServiceBuilder implements ServiceComponentBuilder {
        private final SingletonComponent singletonComponent;
        private Service service;

        public ServiceBuilder(SingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // The service is required here but is not passed on; the ServiceComponent gets only
            // the singleton component.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponent(singletonComponent);
        }
    }
}
