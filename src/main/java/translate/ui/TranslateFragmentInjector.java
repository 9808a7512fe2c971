package translate.ui;

/**
 * Injector of TranslateFragment; the fragment component implements it. Nothing casts to it in this build.
 */
public interface TranslateFragmentInjector {
}
