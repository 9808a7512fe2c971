/*
 * Takes a downstream collector and pushes values into it through a suspending transform call.
 */
package flow;

import kotlin.coroutines.Continuation;

public interface FlowTransform {
    Object transform(FlowCollector flowCollector, Continuation continuation);
}
