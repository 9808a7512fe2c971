package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Notification channel calls of API 26, kept apart so that callers on older versions never load
 * NotificationChannel.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /**
     * A low-importance channel: the clipboard service's ongoing notification makes no sound.
     */
    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void disableBadge(NotificationChannel channel) {
        // Must be called before the channel is registered with NotificationManager. The system
        // ignores badge and importance changes made after creation.
        channel.setShowBadge(false);
    }
}
