/*
 * Collector that saves the emitted value into the shared ObjectRef and then throws
 * AbortFlowException tagged with itself, so emit never returns normally and collection stops after
 * one element.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.jvm.internal.Ref;

public final class AbortingCollector implements FlowCollector {
    public final Ref.ObjectRef holder;

    public AbortingCollector(Ref.ObjectRef toggleHolder) {
        this.holder = toggleHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        this.holder.element = obj;
        throw new AbortFlowException(this);
    }
}
