package services;

import android.content.Context;

/**
 * Application-wide service handle of the phrase screens (one singleton, appServiceProvider): the
 * application context the screens' helpers are built on.
 */
public final class AppService {
    public final Context context;

    public AppService(Context context) {
        // Only the application context is kept, so this singleton holds no activity.
        this.context = context.getApplicationContext();
    }
}
