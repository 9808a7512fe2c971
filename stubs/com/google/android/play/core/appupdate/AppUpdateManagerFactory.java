/*
 * Stand-in for com.google.android.play.core.appupdate.AppUpdateManagerFactory of Play In-App
 * Update (com.google.android.play:app-update, not served).
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
