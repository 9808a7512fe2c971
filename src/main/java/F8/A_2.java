package F8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Kotlin's launch with default arguments under the short name the screens use:
 * y(scope, context or null, start or null, block, mask) hands on to BuildersKt.launch; a null
 * context is the scope's own, a null start is CoroutineStart.DEFAULT.
 */
public final class A_2 {
    private A_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job y(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // An empty context adds nothing, so the job runs in the scope's own context. DEFAULT
        // schedules the block at once rather than lazily.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
