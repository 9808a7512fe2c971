/*
 * Holds an executor, a task store, task callbacks and a cache in final fields that the constructor
 * sets once and that callers read directly.
 */
package app.tasks;

import java.util.concurrent.Executor;

import cache.Cache;

import storage.TaskStore;

public final class ServiceComponents {
    public final Cache cache;
    public final Executor executor;
    public final TaskStore store;
    public final TaskCallbacks callbacks;

    public ServiceComponents(Executor executor, TaskStore store, TaskCallbacks callbacks, Cache cache) {
        this.executor = executor;
        this.store = store;
        this.callbacks = callbacks;
        this.cache = cache;
    }
}
