package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's replacement for AsyncTask: execute() runs doInBackground on a worker thread, then
 * onPostExecute with its result on the main thread. A cancelled task never posts its result.
 *
 * @param <P> type of the parameters handed to execute()
 */
public abstract class BackgroundTask<P> {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundTask");
        thread.setDaemon(true);
        return thread;
    });

    public volatile TaskStatus status = TaskStatus.PENDING;

    private volatile boolean cancelled;

    private Future<?> work;

    public abstract Object doInBackground(P... params);

    public void onPostExecute(Object result) {
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /** Starts the task once; a task that already ran (or is running) cannot be started again. */
    @SafeVarargs
    public final void execute(P... params) {
        if (status != TaskStatus.PENDING) {
            throw new IllegalStateException("Cannot execute task: the task is " + (status == TaskStatus.RUNNING ? "already running." : "already finished."));
        }
        status = TaskStatus.RUNNING;
        Handler main = new Handler(Looper.getMainLooper());
        work = WORKERS.submit(() -> {
            Object result = null;
            try {
                if (!cancelled) {
                    result = doInBackground(params);
                }
            } finally {
                Object posted = result;
                main.post(() -> {
                    if (!cancelled) {
                        onPostExecute(posted);
                    }
                    status = TaskStatus.FINISHED;
                });
            }
        });
    }

    /** Stops the task: the worker is interrupted and the result is dropped. */
    public final void cancel() {
        cancelled = true;
        Future<?> running = work;
        if (running != null) {
            running.cancel(true);
        }
        status = TaskStatus.FINISHED;
    }
}
