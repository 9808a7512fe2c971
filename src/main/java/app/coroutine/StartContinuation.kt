package app.coroutine

/**
 * Waits until the task's deferred work has completed.
 */
internal suspend fun startTask(task: BackgroundTask) {
    // The deferred must be set beforehand; await rethrows its failure.
    task.deferred!!.await()
}
