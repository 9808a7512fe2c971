package chatscreen;

/**
 * Injector of a chat-view fragment; the fragment component implements it. Nothing casts to it in this build.
 */
public interface ChatViewInjector {
}
