package logs;

import android.os.Build;

public final class LogUtil {

    /**
     * The Android log tag for a transport-runtime class: "TRuntime." and its name, cut to the 23
     * characters that Android before 8.0 allows.
     */
    public static String tag(String name) {
        String tag = "TRuntime." + name;
        if (Build.VERSION.SDK_INT < 26 && tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }
}
