package app.listeners;

/**
 * Injector of TranslationActivity: the activity component implements it, and the Hilt base casts generatedComponent() to it before filling the fields by hand.
 */
public interface TranslationInjector {
}
