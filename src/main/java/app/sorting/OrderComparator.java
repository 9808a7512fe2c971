package app.sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Orders items by the value a selector gives them (null first), like Kotlin's compareBy.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;
    public final Function1 selector;

    public OrderComparator(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both selected values must be comparable with each other, or the call throws
        // ClassCastException. Two nulls compare equal.
        return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
    }
}
