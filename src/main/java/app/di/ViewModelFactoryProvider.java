/*
 * Provider that returns a new RetainedLifecycleImpl on every get(); ActivityRetainedComponent
 * wraps it to supply its retained lifecycle.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import provision.InstanceProvider;

public final class ViewModelFactoryProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
