package flow;

import app.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import refs.ToggleHolder;

/**
 * Collects one value and then stops the upstream flow.
 */
public final class AbortingCollector implements FlowCollector {
    public final ToggleHolder holder;

    public AbortingCollector(ToggleHolder toggleHolder) {
        this.holder = toggleHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The value must be stored before the throw, since the throw ends collection.
        this.holder.value = obj;
        throw new AbortFlowException(this);
    }
}
