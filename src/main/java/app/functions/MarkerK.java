/*
 * Declares an empty interface extending BaseFunction, with no methods of its own.
 */
package app.functions;

import functional.BaseFunction;

public interface MarkerK extends BaseFunction {}
