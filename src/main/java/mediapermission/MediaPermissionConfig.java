package mediapermission;

/**
 * Whether the picture picker checks the media permissions itself. A screen that asks for them
 * before opening the picker turns the matching check off.
 */
public final class MediaPermissionConfig {
    /** READ_MEDIA_IMAGES, from Android 13 on. */
    public static boolean checkImagesPermission = true;
    /** READ_EXTERNAL_STORAGE, before Android 13. */
    public static boolean checkStoragePermission = true;
}
