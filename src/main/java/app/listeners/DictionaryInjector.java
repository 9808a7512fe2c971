package app.listeners;

/**
 * Injector of DictionaryAndFileTranslatorActivity (HiltActivityBase id 2): the activity component implements it, and the Hilt base casts generatedComponent() to it before filling the fields by hand.
 */
public interface DictionaryInjector {
}
