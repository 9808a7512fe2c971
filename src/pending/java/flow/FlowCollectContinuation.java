package flow;

import continuations.ContinuationImpl;
import launcher.CoroutineLauncher;
import refs.ToggleHolder;

/**
 * Continuation for a suspended CoroutineLauncher.start call; it is built with a null completion.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public ToggleHolder holder;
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
        // Resumes by calling start again with this continuation and its flagged label.
        return CoroutineLauncher.start(null, this);
    }
}
