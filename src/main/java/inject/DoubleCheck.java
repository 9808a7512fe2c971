/*
 * Lazily creates and caches one value from a delegate Provider. The first get runs the delegate
 * under this object's lock using double-checked locking; later calls read the volatile instance
 * without locking. of returns an existing DoubleCheck as is, so wrapping twice adds no second
 * cache.
 */
package inject;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();

    /**
     * The sentinel marks a value not yet computed, so a null returned by the delegate is cached
     * like any other value.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    public DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider of(Provider delegate) {
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        return new DoubleCheck(delegate);
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // A re-entrant call may already have stored a different instance.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // Dropping the delegate lets it be garbage collected; get never reaches it
                    // again once instance is set.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
