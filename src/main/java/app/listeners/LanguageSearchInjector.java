package app.listeners;

/**
 * Injector of LanguageSearchActivity (HiltActivityBase id 5): the activity component implements it, and the Hilt base casts generatedComponent() to it before filling the fields by hand.
 */
public interface LanguageSearchInjector {
}
