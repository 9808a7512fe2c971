package chatscreen;

/**
 * Injector of a chat-state fragment; the fragment component implements it. Nothing casts to it in this build.
 */
public interface ChatStateInjector {
}
