package screens;

/**
 * Injector of TranslationActivity: the activity component implements it, and the activity casts
 * generatedComponent() to it before filling its fields from the singleton component.
 */
public interface TranslationActivityInjector {
}
