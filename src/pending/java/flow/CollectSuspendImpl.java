package flow;

import continuations.ContinuationImpl;
import app.coroutines.Continuation;
import shared.CheckedCollector;
import work.SuspendFunction;

/**
 * Continuation for a suspended collectProxy call; its fields hold that call's state across a
 * suspension.
 */
public final class CollectSuspendImpl extends ContinuationImpl {
    public CheckedCollector collector;
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public CollectSuspendImpl(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling collectProxy again with this continuation, which carries the flagged
        // label.
        return this.owner.collectProxy(null, this);
    }
}
