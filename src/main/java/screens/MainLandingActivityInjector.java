package screens;

/**
 * Injector of MainLandingActivity: the activity component implements it, and the activity casts
 * generatedComponent() to it before filling its fields from the singleton component.
 */
public interface MainLandingActivityInjector {
}
