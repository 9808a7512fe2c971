package app.listeners;

/**
 * Entry point of PlayBackSpeedActivity (ActivityInjectBase kind 1): the activity component implements it, and ActivityInjectBase / HiltBaseActivity cast generatedComponent() to it.
 */
public interface PlayBackSpeedEntryPoint {
}
