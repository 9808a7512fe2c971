package app.di;

/**
 * Injector of MainActivity (HiltActivityBase id 0): the activity component implements it, and the Hilt base casts generatedComponent() to it before filling the fields by hand.
 */
public interface MainInjector {
}
