package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The application-wide coroutine scope (one singleton): a supervisor job, so one failed child
 * does not cancel the others, on the default dispatcher.
 */
public class AppCoroutineScope implements CoroutineScope {
    /**
     * SupervisorJob(null) has no parent, and nothing here cancels it, so the scope outlives any
     * screen.
     */
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
