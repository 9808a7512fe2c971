package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A task failure listener under the name the splash callbacks implement.
 */
public interface ErrorListener extends OnFailureListener {
    void onError(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        // Task failures are passed to onError unchanged.
        onError(exception);
    }
}
