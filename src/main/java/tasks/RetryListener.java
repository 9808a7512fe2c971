package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A task completion listener under the name the splash callbacks implement: whatever the outcome,
 * the splash flow goes on.
 */
public interface RetryListener<T> extends OnCompleteListener<T> {
    void onRetry();

    @Override
    default void onComplete(Task<T> task) {
        // This is called on success, failure and cancellation alike, and the task's result is not
        // read.
        onRetry();
    }
}
