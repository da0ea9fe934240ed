package constants;

import java.io.File;

import app.config.AppConstants;

/** Base folders the app writes its own files to. */
public final class PathConstants {
    /** The app's private files directory; images made for the watch are saved under it. */
    public static final File appDir = AppConstants.filesDir;

    private PathConstants() {
    }
}
