package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the phrase screens' blocking work (translation requests) off the main thread and hands the
 * results back to it (one singleton, workDispatcherProvider).
 */
public final class WorkDispatcher {
    /**
     * A cached pool creates threads on demand and reuses idle ones, so many requests at once each
     * get a thread.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WorkDispatcher() {
    }

    /** Runs work on a background thread, then result on the main thread. */
    public final void execute(Runnable work, Runnable result) {
        // result is posted only after work returns normally. If work throws, result never runs on
        // the main thread.
        this.executor.execute(() -> {
            work.run();
            this.mainHandler.post(result);
        });
    }
}
