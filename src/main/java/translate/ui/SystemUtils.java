/*
 * Static wrappers around single framework calls: fetching NotificationManager as a plain Object,
 * querying the cleartext-traffic policy without using its answer, and removing a RelativeLayout's
 * foreground.
 */
package translate.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.security.NetworkSecurityPolicy;
import android.widget.RelativeLayout;

public abstract class SystemUtils {
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy networkSecurityPolicy) {
        networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    public static void clearForeground(RelativeLayout relativeLayout) {
        relativeLayout.setForeground(null);
    }
}
