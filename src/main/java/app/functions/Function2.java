/*
 * Declares a two-argument function over Object, taking a state and a value.
 */
package app.functions;

import functional.BaseFunction;

public interface Function2 extends BaseFunction {

    Object combine(Object state, Object t);

}
