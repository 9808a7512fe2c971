package lazy;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(initializer) under the name the onboarding, file and language screens call. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * The initializer is deferred until the first getValue().
     */
    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
