package functions;

/**
 * Two-argument function: Kotlin's Function2, so implementations (suspend lambdas included) can be
 * handed to the Kotlin and coroutines libraries.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
