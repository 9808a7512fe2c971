/*
 * Saves the locals of a suspended RecentLanguagesTypeToken.transform call, including receiver,
 * collector, StateHolder and ChunkSpeaker, across suspension.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.conversation2.ChunkSpeaker;
import kotlin.coroutines.Continuation;

public final class FlowTransformContinuation extends ContinuationImpl {
    public RecentLanguagesTypeToken receiver;
    public FlowCollector collector;
    public StateHolder holder;
    public ChunkSpeaker typeToken;
    public Object value;
    public Object result;
    public int label;
    public final RecentLanguagesTypeToken transform;

    public FlowTransformContinuation(RecentLanguagesTypeToken recentLanguagesTypeToken, Continuation continuation) {
        super(continuation);
        this.transform = recentLanguagesTypeToken;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the collector; the saved collector field and the flagged label go in
        // with this continuation.
        return this.transform.transform(null, this);
    }
}
