package functions;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument producer: Kotlin's Function0, so it can be handed to lazy and view-model helpers.
 */
public interface Producer extends Function0 {
}
