package app.dictionary;

import dagger.hilt.android.components.ServiceComponent;

/**
 * What app.di.ServiceComponent is to Hilt: the service component, and the injector of
 * ClipboardService that InjectableService casts it to.
 */
public interface ServiceInjector extends ServiceComponent, ClipboardServiceInjector {
}
