/*
 * Stand-in for com.google.android.play.core.install.model.InstallStatus of Play In-App Update
 * (com.google.android.play:app-update, not served): the values of InstallState.installStatus().
 */
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
