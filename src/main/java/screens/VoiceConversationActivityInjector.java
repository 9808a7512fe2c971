package screens;

/**
 * Injector of VoiceConversationActivity: the activity component implements it, and the activity casts
 * generatedComponent() to it before filling its fields from the singleton component.
 */
public interface VoiceConversationActivityInjector {
}
