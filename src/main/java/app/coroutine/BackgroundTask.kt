package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's replacement for AsyncTask, run as coroutines: execute() goes through awaitChildren,
 * whose child (ChildLaunchCoroutine) runs doInBackground on the IO dispatcher as [deferred];
 * finishTask then hands its result to onPostExecute on the main thread. A cancelled task never
 * posts its result.
 */
abstract class BackgroundTask {
    @JvmField
    @Volatile
    var status: TaskStatus = TaskStatus.PENDING

    /** The launched work (ChildLaunchCoroutine), kept by awaitChildren; cancel() cancels it. */
    @Volatile
    var job: Job? = null

    /** doInBackground's result, set by ChildLaunchCoroutine. */
    var deferred: Deferred<Any?>? = null

    @Volatile
    var isCancelled: Boolean = false
        /**
         * Only cancel() sets it.
         */
        private set

    abstract fun doInBackground(vararg params: Any?): Any?

    open fun onPostExecute(result: Any?) {
    }

    /** finishTask's hand-over of the result to the subclass. */
    fun onResult(result: Any?) {
        onPostExecute(result)
    }

    /** Starts the task once; a task that already ran (or is running) cannot be started again. */
    fun execute(vararg params: Any?) {
        // A task runs once: after execute or cancel, status is no longer PENDING.
        if (status != TaskStatus.PENDING) {
            throw IllegalStateException("Cannot execute task: the task is " + (if (status == TaskStatus.RUNNING) "already running." else "already finished."))
        }
        status = TaskStatus.RUNNING
        // The scope runs on the main thread; only the child work moves to the IO dispatcher.
        val scope = CoroutineScope(Dispatchers.Main)
        // Started at once, so the job is kept before execute returns and cancel() can reach it.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            awaitChildren(scope, this@BackgroundTask, { args -> doInBackground(*args) }, params)
        }
    }

    /** Stops the task: its work is cancelled and the result is dropped. */
    fun cancel() {
        // Set first, so a result arriving while the job is being cancelled is already dropped.
        isCancelled = true
        // If execute was never called there is no job, and only the flags change.
        job?.cancel()
        // A cancelled task can never be executed, even if it had not started.
        status = TaskStatus.FINISHED
    }
}
