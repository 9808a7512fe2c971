package workers;

import android.content.Context;

/** Background work of the camera, dictionary and feedback screens. */
public final class TaskScheduler {
    public final Context context;

    /**
     * Only keeps the given context; no work is scheduled when it is built.
     */
    public TaskScheduler(Context context) {
        this.context = context;
    }
}
