/*
 * Holds one shared NoOpImpl instance as the constant EMPTY.
 */
package app.network;

import support.NoOpImpl;

public interface Constants {

    public static final NoOpImpl EMPTY = new NoOpImpl();

}
