/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package app.listeners;

public interface ConfigMarker {
}
