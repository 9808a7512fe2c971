package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors shared by the app's task listeners.
 */
public final class AppContainer {
    /**
     * Runs each command on the main thread.
     */
    public static final Executor mainExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post queues the command even when called on the main thread, so it never runs
            // inline.
            handler.post(command);
        }
    };

    private AppContainer() {
    }
}
