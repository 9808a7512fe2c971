package app.dictionary;

/**
 * Injector of ClipboardService: the service component implements it (through ServiceInjector), and InjectableService casts generatedComponent() to it before filling the fields by hand.
 */
public interface ClipboardServiceInjector {
}
