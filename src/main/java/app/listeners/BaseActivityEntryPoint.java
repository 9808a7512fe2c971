package app.listeners;

/**
 * Entry point of the activities that extend BaseActivity directly: the activity component implements it, and ActivityInjectBase / HiltBaseActivity cast generatedComponent() to it.
 */
public interface BaseActivityEntryPoint {
}
