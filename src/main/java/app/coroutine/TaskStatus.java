package app.coroutine;

/**
 * Life cycle of a BackgroundTask: created, executing, done (posted its result or was cancelled).
 */
public enum TaskStatus {
    /**
     * Declared in life-cycle order, so ordinal order follows the life cycle.
     */
    PENDING,
    RUNNING,
    FINISHED
}
