package app.listeners;

/**
 * Injector of SplashActivity (HiltActivityBase id 6): the activity component implements it, and the Hilt base casts generatedComponent() to it before filling the fields by hand.
 */
public interface SplashInjector {
}
