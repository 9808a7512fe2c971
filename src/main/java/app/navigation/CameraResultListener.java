package app.navigation;

/**
 * The activity hosting the camera tab (CameraFragment); it receives the recognised text.
 */
public interface CameraResultListener {
}
