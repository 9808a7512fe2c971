package service;

/**
 * Injector of MessageService; the service component implements it. Nothing casts to it in this build.
 */
public interface ServiceReceiverInjector {
}
