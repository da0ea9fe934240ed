/*
 * Holds process-wide logging state in static fields: a tag, a target file, a context, an instance,
 * and one millisecond-precision timestamp format built at class load.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;

public final class LogConfig {
  public static final SimpleDateFormat TIMESTAMP_FORMAT;
  public static String logTag;
  public static File logFile;
  public static Context context;
  public static LogConfig instance;

  static {
    TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
  }
}
