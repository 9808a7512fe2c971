package app.di;

import android.app.Application;
import android.content.Context;

import com.dravotra.translate.voice.app.MyAppClass;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of MyAppClass. It holds the application's singleton component, which Hilt's component
 * managers (activities, fragments, services) reach through the application as a component holder,
 * and injects the application itself once, first thing in onCreate.
 */
public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
    /** Builds the singleton component on first use, once per process. */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponent(new ApplicationContextModule(this)));
    /**
     * Keeps injection to once, even if onCreate runs again on this instance.
     */
    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Attaches the (locale-wrapped) base context that the subclass built. */
    public final void attachWrappedBaseContext(Context context) {
        // super skips any attachBaseContext override in this class or its subclass, so the given
        // context becomes the base directly.
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate() {
        // The fields are set before the subclass's onCreate body runs.
        if (!injected) {
            // Set before injecting, so a nested onCreate call cannot inject a second time.
            injected = true;
            ((AppInjector) generatedComponent()).injectMyAppClass((MyAppClass) this);
        }
        // Injection comes before Application's own onCreate.
        super.onCreate();
    }
}
