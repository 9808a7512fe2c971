/*
 * Stand-in for com.google.android.play.core.install.InstallStateUpdatedListener of Play In-App
 * Update (com.google.android.play:app-update, not served).
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
