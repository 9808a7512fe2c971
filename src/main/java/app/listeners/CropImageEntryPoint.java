package app.listeners;

/**
 * Entry point of MyCropImageActivity (ActivityInjectBase kind 0): the activity component implements it, and ActivityInjectBase / HiltBaseActivity cast generatedComponent() to it.
 */
public interface CropImageEntryPoint {
}
