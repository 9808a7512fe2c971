package app.text;

/**
 * Injector of TtsBaseFragment: the fragment component implements it, and the Hilt fragment base casts generatedComponent() to it before filling the fields by hand.
 */
public interface TtsBaseFragmentInjector {
}
