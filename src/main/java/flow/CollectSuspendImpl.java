package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.AbstractFlow;

/**
 * Continuation for a suspended AbstractFlow.collect call; its fields hold that call's state across a
 * suspension.
 */
public final class CollectSuspendImpl extends ContinuationImpl {
    public SafeCollector collector;
    public Object result;
    public int label;
    public final AbstractFlow owner;

    public CollectSuspendImpl(AbstractFlow suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling collect again with this continuation, which carries the flagged
        // label.
        return this.owner.collect(null, this);
    }
}
