package app.functions;

import functional.BaseFunction;

/**
 * Zero-argument producer; what the returned object means is up to callers.
 */
public interface Supplier extends BaseFunction {

    /**
     * Gets a result.
     *
     * @return a result
     */
    Object get();

}
