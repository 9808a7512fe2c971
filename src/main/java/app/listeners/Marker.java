/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.listeners;

public interface Marker {
}
