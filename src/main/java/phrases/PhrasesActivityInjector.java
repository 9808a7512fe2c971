package phrases;

/**
 * Injector of PhrasesActivity: the activity component implements it, and the activity casts
 * generatedComponent() to it before filling its fields from the singleton component.
 */
public interface PhrasesActivityInjector {
}
