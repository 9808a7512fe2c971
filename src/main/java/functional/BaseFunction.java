package functional;

/**
 * Common super-type of the function interfaces: Kotlin's Function marker.
 */
public interface BaseFunction extends kotlin.Function {
}
