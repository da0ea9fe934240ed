package permission

/**
 * One flag per permission, true until that permission has come up once: opening a photo picker
 * clears the flag of the permission it relies on (media images from API 33, storage below). While
 * no watch is connected, the home and settings screens check only permissions whose flag is
 * cleared. notificationListenerEnabled is set once the notification listener was seen enabled.
 */
object PermissionFlags {
    @JvmField var mediaImages: Boolean = true
    @JvmField var storage: Boolean = true
    @JvmField var bluetooth: Boolean = true
    @JvmField var bluetoothConnect: Boolean = true
    @JvmField var notificationListenerEnabled: Boolean = false
}
