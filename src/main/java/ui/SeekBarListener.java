package ui;

/**
 * Which storage permission the album picker still has to ask for: read media images from SDK 33
 * on, external storage before. A flag is cleared once the picker is opened.
 */
public final class SeekBarListener {
    public static boolean mediaImagesEnabled = true;
    public static boolean storageEnabled = true;

    private SeekBarListener() {
    }
}
