package result;

import androidx.activity.result.ActivityResultLauncher;

/** The same launcher under the name the language pickers keep it by. */
public class ActivityLauncher<I> extends ResultLauncher<I> {

    /**
     * This adds no behaviour, and every call still reaches the wrapped launcher.
     */
    public ActivityLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
