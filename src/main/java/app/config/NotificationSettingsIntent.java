/*
 * Holds one shared intent that opens the system's notification-listener settings screen.
 */
package app.config;

import android.content.Intent;

public abstract class NotificationSettingsIntent {
    public static final Intent notificationSettingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
}
