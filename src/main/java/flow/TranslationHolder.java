package flow;

import app.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * The collector ProducerFlow puts between its upstream and the downstream collector: a value goes on
 * unless the function finds it equivalent to the value that went on last (the first value always goes on).
 */
public final class TranslationHolder implements FlowCollector {

    /** Held by the reference until the first value goes on. */
    private static final Object NONE = new Object();

    public final Ref.ObjectRef previous;

    public final FlowCollector collector;

    public final Function2 function;

    public TranslationHolder(Ref.ObjectRef previous, FlowCollector collector, Function2 function) {
        this.previous = previous;
        this.collector = collector;
        this.function = function;
        // Resetting to NONE here means every new collection lets its first value through, even if
        // it equals one from an earlier collection.
        previous.element = NONE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object last = previous.element;
        // Only a Boolean.TRUE result drops the value. With equality as the function, 1, 1, 2 emits
        // 1, 2.
        if (last != NONE && Boolean.TRUE.equals(function.combine(last, value))) {
            return Unit.INSTANCE;
        }
        // previous is updated before the downstream emit, so the value counts as last even if that
        // emit suspends or throws.
        previous.element = value;
        return collector.emit(value, continuation);
    }
}
