/*
 * Stand-in for com.google.android.play.core.install.InstallState of Play In-App Update
 * (com.google.android.play:app-update, not served): the progress of an update download.
 */
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
