/*
 * Something resumed with a result, inside a CoroutineContext.
 */
package app.coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
