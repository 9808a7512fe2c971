/*
 * Base service that lazily creates its Hilt component manager. On its first onCreate, it fills the
 * clipboard service's copier and preferences helper from the singleton component, before the
 * platform onCreate runs. It relies on the instance being a ClipboardService, and on the generated
 * component being both a ClipboardServiceInjector and a ServiceComponent; otherwise the casts
 * throw ClassCastException.
 */
package app.dictionary;

import android.app.Service;

import com.dravotra.translate.voice.app.constants.ClipboardService;

import app.di.ServiceComponent;
import app.di.SingletonComponent;

import app.billing.SharedPrefsHelper;

public abstract class InjectableService extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the manager written inside the lock
        // visible to threads that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one pass per instance even if onCreate runs again.
        if (!injected) {
            injected = true;
            ClipboardServiceInjector entryPoint = (ClipboardServiceInjector) generatedComponent();

            ClipboardService service = (ClipboardService) this;

            ServiceComponent serviceComponent = (ServiceComponent) entryPoint;

            // Get dependencies from the component
            ClipboardCopier copier =
                    (ClipboardCopier) ((SingletonComponent) serviceComponent.singletonComponent).clipboardCopierProvider.get();
            SharedPrefsHelper helper =
                    (SharedPrefsHelper) ((SingletonComponent) serviceComponent.singletonComponent).sharedPrefsHelperProvider.get();

            // Assign to fields
            service.copyController = copier;
            service.sharedPrefsHelper = helper;
        }
        // Dependencies are assigned before super.onCreate, so they are already set when the
        // platform lifecycle continues.
        super.onCreate();
    }

}
