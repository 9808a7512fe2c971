package app.chat;

/**
 * Injector of FavouriteFragment: the fragment component implements it, and the Hilt fragment base casts generatedComponent() to it before filling the fields by hand.
 */
public interface FavouriteFragmentInjector {
}
