/*
 * Static wrappers around platform calls tied to newer Android API levels: camera output
 * configurations, notification channels, the preferred bitmap color space and receiver
 * registration with flags. None of the methods checks the API level itself.
 */
package app.dictionary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import android.content.BroadcastReceiver;

public abstract class CompatHelper {
    public static OutputConfiguration createOutputConfiguration(Size size, Class<?> klass) {
        return new OutputConfiguration(size, klass);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static NotificationChannel createAppChannel() {
        // Builds the app's main channel at default importance; the object has no effect until it
        // is passed to a NotificationManager to be created.
        return new NotificationChannel("SimpleApplicationTech", "LumenSoft", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void registerCallbackReceiver(Context context, BroadcastReceiver callback, IntentFilter filter) {
        // Passes the flag value 4 to the flags overload of registerReceiver. This method,
        // registerReceiver and registerHandlerReceiver have identical bodies.
        context.registerReceiver(callback, filter, 4);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void registerListenerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // No broadcast permission and no handler are given, so broadcasts are delivered on the
        // main thread. The receiver is marked exported, so other apps can send to it.
        context.registerReceiver(receiver, filter, null, null,
                Context.RECEIVER_EXPORTED);
    }
    public static void registerExportedHandler(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Same exported registration as registerListenerReceiver, but through the shorter
        // overload.
        context.registerReceiver(receiver, filter,
                Context.RECEIVER_EXPORTED);
    }

    public static void registerHandlerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, 4);
    }

    public static void doNothing() {
    }

    public static NotificationChannel createOfflineChannel() {
        // Low importance, so posts on this channel make no sound.
        return new NotificationChannel("offline_notification_channel",
                "AdMob Offline Notifications", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Returns null while no channel with this id has been created on the manager, for example
     * before createOfflineChannel's result is registered.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

}
