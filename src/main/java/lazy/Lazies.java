package lazy;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(initializer) under the name the new screens call (alias lazyvalues.Lazies). */
public final class Lazies {
    private Lazies() {
    }

    /**
     * The initializer runs on the first getValue(), not here. Its result is then kept.
     */
    public static <T> LazyValue<T> of(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /** The same, under the name the exit screens call (lazy(initializer), not Kotlin's lazyOf(value)). */
    public static <T> LazyValue<T> lazyOf(Function0<? extends T> initializer) {
        // Behaves exactly like of(initializer).
        return new LazyValue<>(initializer);
    }
}
