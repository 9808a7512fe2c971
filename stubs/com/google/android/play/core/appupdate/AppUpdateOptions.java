/*
 * Stand-in for com.google.android.play.core.appupdate.AppUpdateOptions of Play In-App Update
 * (com.google.android.play:app-update, not served).
 */
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }
}
