/*
 * Formats the message with its arguments under the US locale and logs it at verbose level.
 */
package nativelib;

import android.util.Log;

import java.util.Locale;

/** The native library loader's log. */
public final class LibraryLogger {

    public static void log(String format, Object[] args) {
        Log.v("LibraryLoader", String.format(Locale.US, format, args));
    }
}
