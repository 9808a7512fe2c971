package app.listeners;

/**
 * Injector of DailyUsesExpandActivity (HiltActivityBase id 1): the activity component implements it, and the Hilt base casts generatedComponent() to it before filling the fields by hand.
 */
public interface DailyUsesInjector {
}
