package textinput;

/**
 * Injector of a text-input fragment; the fragment component implements it. Nothing casts to it in this build.
 */
public interface TextInjector {
}
