package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The block awaitChildren launches: runs the task's work with its parameters on the IO
 * dispatcher as the task's deferred, a child of this job, and waits for it (startTask).
 */
internal class ChildLaunchCoroutine(
    private val task: BackgroundTask,
    private val subTranslate: TaskWork,
    private val args: Array<out Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Assigned before startTask so startTask finds the deferred. Because async runs in the
        // given scope, the work is a child job and is cancelled with that scope.
        task.deferred = scope.async(Dispatchers.IO) { subTranslate(args) }
        startTask(task)
    }
}
