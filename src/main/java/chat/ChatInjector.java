package chat;

/**
 * Injector of a chat fragment; the fragment component implements it. Nothing casts to it in this build.
 */
public interface ChatInjector {
}
