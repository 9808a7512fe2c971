package callbacks;

import app.navigation.CameraResultListener;

/**
 * The activity hosting the camera fragment on its own screen (CameraActivity): besides being the
 * fragment's result listener, it closes with the recognised text once the fragment has one.
 */
public interface CameraCallbacks extends CameraResultListener {
    /**
     * Called once the fragment has recognised text. The implementation ends the hosting activity
     * with that result.
     */
    void finishWithResult();
}
