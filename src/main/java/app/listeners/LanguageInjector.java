package app.listeners;

/**
 * Injector of LanguageActivity (HiltActivityBase id 4): the activity component implements it, and the Hilt base casts generatedComponent() to it before filling the fields by hand.
 */
public interface LanguageInjector {
}
