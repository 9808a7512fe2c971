package translate.ui;

/**
 * Injector of DictionaryFragment: the fragment component implements it, and the Hilt fragment base casts generatedComponent() to it before filling the fields by hand.
 */
public interface DictionaryFragmentInjector {
}
