/*
 * Empty interface; the premium ads injection casts its component to it.
 */
package app.listeners;

public interface SettingsMarker {
}
