package mime;

import java.util.Locale;

public final class CryptoUtils {

    /** True for an http or https address. */
    public static boolean isUrl(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** True for a content or file URI rather than a plain path. */
    public static boolean isLocalFile(String path) {
        return path != null && (path.startsWith("content://") || path.startsWith("file://"));
    }
}
