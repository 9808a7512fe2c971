/*
 * Declares a single-argument function over Object that extends BaseFunction.
 */
package app.functions;

import functional.BaseFunction;

public interface Callback extends BaseFunction {

    Object apply(Object t);

}
