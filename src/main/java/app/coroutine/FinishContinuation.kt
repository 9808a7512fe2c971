package app.coroutine

/**
 * Waits for the task's result, hands it to the task and marks the task finished.
 */
internal suspend fun finishTask(task: BackgroundTask) {
    val result = task.deferred!!.await()
    task.onResult(result)
    // State becomes FINISHED only after onResult returns; a throw skips it.
    task.status = TaskStatus.FINISHED
}
