/*
 * Saves a suspended TranslationHolder.emit call's holder, value and result across suspension;
 * invokeSuspend stores the resume result, flags the label and calls the same owner's emit again
 * with this continuation.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public TranslationHolder holder;
    public Object value;
    public Object result;
    public int label;
    public final TranslationHolder owner;

    public FlowEmitContinuation(TranslationHolder translationHolder, Continuation continuation) {
        super(continuation);
        this.owner = translationHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
