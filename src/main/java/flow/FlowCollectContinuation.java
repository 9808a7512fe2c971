package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Ref;

/**
 * Continuation for a suspended FlowKt.first call; it is built with a null completion.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public Ref.ObjectRef holder;
    public AbortingCollector aborting;
    public Object value;
    public int label;

    protected FlowCollectContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling first again with this continuation and its flagged label.
        return FlowKt.first(null, this);
    }
}
