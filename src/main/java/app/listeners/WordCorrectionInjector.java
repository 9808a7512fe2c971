package app.listeners;

/**
 * Injector of WordCorrectionActivity (HiltActivityBase id 7): the activity component implements it, and the Hilt base casts generatedComponent() to it before filling the fields by hand.
 */
public interface WordCorrectionInjector {
}
