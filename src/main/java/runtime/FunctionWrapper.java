package runtime;

/**
 * Marks an object that wraps a function, such as an observer made from a callback; two wrappers
 * are compared by the function they wrap.
 */
public interface FunctionWrapper {
}
