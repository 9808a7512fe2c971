package app.listeners;

/**
 * Entry point of SettingActivity (ActivityInjectBase default kind): the activity component implements it, and ActivityInjectBase / HiltBaseActivity cast generatedComponent() to it.
 */
public interface SettingEntryPoint {
}
