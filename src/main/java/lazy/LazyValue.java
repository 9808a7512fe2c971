package lazy;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value computed on first use, once (Kotlin's synchronized lazy); also wraps a Lazy made elsewhere,
 * such as a view model lazy.
 */
public final class LazyValue<T> implements Lazy<T>, Serializable {

    private final Lazy<T> delegate;

    public LazyValue(Function0<? extends T> initializer) {
        // Synchronized lazy: concurrent first reads run the initializer once. If it throws, the
        // value stays uninitialized and the next read retries.
        this.delegate = LazyKt.lazy(initializer);
    }

    /**
     * Uses the given Lazy as it is, with that Lazy's own threading and initialization rules.
     */
    public LazyValue(Lazy<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
