package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers under the names the app's classes use (kotlinx Dispatchers): IO,
 * io and background are the IO pool, DEFAULT the default pool.
 */
public final class Dispatchers {

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    /**
     * io, background and BACKGROUND are the very same instance as IO, so work sent to any of these
     * names shares one pool.
     */
    public static final CoroutineDispatcher io = IO;

    public static final CoroutineDispatcher background = IO;

    public static final CoroutineDispatcher BACKGROUND = IO;

    /**
     * Read once when the class is initialised.
     */
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
