package config;

import java.io.File;

import app.config.AppConstants;

/** Folders inside the app's private files directory. */
public final class FilePaths {
    /** Where downloaded watch faces are stored before they are sent to the watch. */
    public static final String dialDir = AppConstants.filesDir.getAbsolutePath() + File.separator + "dial";

    private FilePaths() {
    }
}
