/*
 * Receives a flow's values one at a time through a suspending emit call.
 */
package flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object obj, Continuation continuation);
}
