package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches the task's work on the main dispatcher, waits for it and, unless the task
 * is cancelled, finishes the task on the main dispatcher.
 */
internal suspend fun awaitChildren(
    scope: CoroutineScope,
    task: BackgroundTask,
    subTranslate: TaskWork, args: Array<out Any?>
) {
    // Launched as a child of scope, so cancelling scope cancels this work.
    val job = scope.launch(
        Dispatchers.Main,
        block = ChildLaunchCoroutine(task, subTranslate, args)
    )
    task.job = job
    job.join()
    // After join, a cancelled task skips finishTask, so no result is delivered here.
    if (!task.isCancelled) {
        withContext(Dispatchers.Main) {
            finishTask(task)
        }
    }
}
