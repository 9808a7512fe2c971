package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The launcher the other screens keep for a registered result contract (alias launchers.ResultLauncher);
 * it hands every call on to the ActivityResultLauncher that registerForActivityResult returned.
 */
public class ResultLauncher<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public ResultLauncher(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    /**
     * Wraps a registered launcher for the screens' bases; the one object fits every launcher name
     * the screens cast it to (ResultLauncher, ActivityLauncher).
     */
    public static <I> ResultLauncher<I> of(ActivityResultLauncher<I> launcher) {
        return new ActivityLauncher<>(launcher);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
