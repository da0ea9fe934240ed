package notification;

/** Set once the app has been seen with its notifications enabled. */
public final class NotificationState {
    public static boolean notificationEnabled;
}
