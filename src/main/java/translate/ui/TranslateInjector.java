package translate.ui;

/**
 * Injector of a translate fragment; the fragment component implements it. Nothing casts to it in this build.
 */
public interface TranslateInjector {
}
