/*
 * Builds the reminder's notification channel in steps the caller runs in order: prepareChannels,
 * then createChannel, then configureChannel on the result, and only then registration with
 * NotificationManager. Settings such as importance cannot be changed by the app once the channel
 * is registered, so every setting must be in place before that call.
 */
package channels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of the daily reminder (NotificationReceiver, API 26 and up). The caller
 * creates the channel, sets its description and registers it with NotificationManager.
 */
public final class NotificationChannelHelper {
    /**
     * No instances; every member is static.
     */
    private NotificationChannelHelper() {
    }

    /**
     * Called before the channel is made. Channels need API 26, which the caller has checked; there
     * is nothing else to prepare.
     */
    public static void prepareChannels() {
    }

    /**
     * A channel of high importance (the reminder is posted with PRIORITY_HIGH, its counterpart
     * before API 26).
     */
    public static NotificationChannel createChannel(String id, String name) {
        // The id given here is what the reminder must be posted to; a second call with the same id
        // makes an equal channel, not a new one.
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** The reminder shows its text on the lock screen and as an app-icon badge. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);
    }
}
