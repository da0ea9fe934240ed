package logging;

import android.util.Log;

public final class LogUtils {

    /** Logs the prefix in the builder followed by the throwable, under the tag. */
    public static void logError(Throwable throwable, StringBuilder prefix, String tag) {
        prefix.append(throwable);
        Log.e(tag, prefix.toString(), throwable);
    }
}
