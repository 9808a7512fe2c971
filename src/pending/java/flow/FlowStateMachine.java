/*
 * Saves a suspended ParamChecks.check call's collector, element source, state snapshot, done flag
 * and value across suspension; invokeSuspend records the resume value and calls check again with
 * null arguments, false and this continuation.
 */
package flow;

import channels.ElementSource;
import channels.StateSnapshot;
import continuations.ContinuationImpl;
import app.listeners.ParamChecks;

public final class FlowStateMachine extends ContinuationImpl {
    public FlowCollector collector;
    public ElementSource source;
    public StateSnapshot snapshot;
    public boolean done;
    public Object value;
    public int label;

    protected FlowStateMachine() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return ParamChecks.check(null, null, false, this);
    }
}
