/*
 * Stand-in for com.google.android.play.core.install.model.UpdateAvailability of Play In-App Update
 * (com.google.android.play:app-update, not served).
 */
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
