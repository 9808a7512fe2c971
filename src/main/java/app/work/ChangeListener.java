/*
 * Receives a work spec id along with a boolean flag.
 */
package app.work;

public interface ChangeListener {
    void onChanged(String workSpecId, boolean enabled);
}
