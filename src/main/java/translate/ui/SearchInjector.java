package translate.ui;

/**
 * Injector of a search fragment; the fragment component implements it. Nothing casts to it in this build.
 */
public interface SearchInjector {
}
