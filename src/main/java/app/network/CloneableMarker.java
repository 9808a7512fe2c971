/*
 * Marker interface that only marks implementing types as Cloneable.
 */
package app.network;

public interface CloneableMarker extends Cloneable {}
