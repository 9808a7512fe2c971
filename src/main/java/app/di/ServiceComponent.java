/*
 * Service-level component that only keeps the singleton component and implements the service
 * injector interfaces, adding no bindings of its own.
 */
package app.di;

import app.dictionary.ServiceInjector;

import service.ServiceReceiverInjector;

public final class ServiceComponent implements ServiceInjector, ServiceReceiverInjector,
        generated.ContextProvider {
    public final SingletonComponent singletonComponent;

    public ServiceComponent(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
