package app.coroutine

/**
 * The work of a BackgroundTask (its doInBackground), as awaitChildren hands it to
 * ChildLaunchCoroutine: takes the task's parameters and returns its result.
 */
typealias TaskWork = (Array<out Any?>) -> Any?
