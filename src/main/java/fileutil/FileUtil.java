package fileutil;

import java.io.File;

/**
 * Existence checks for paths the app saved earlier (files or folders).
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }
}
