package functions;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback: Kotlin's Function1. onResult is the same call as invoke.
 */
public interface Callback extends Function1 {

    /**
     * Delegates to invoke, so overriding invoke alone changes both entry points.
     */
    default Object onResult(Object value) {
        return invoke(value);
    }
}
