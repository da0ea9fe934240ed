/*
 * Looks up SharedPreferences.Editor's apply method once by reflection at class load, leaving
 * APPLY_METHOD null if the lookup throws.
 */
package app.util;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

public abstract class ApplyMethodHolder {

  public static final Method APPLY_METHOD;

  static {
    Method applyMethod = null;
    try {
      applyMethod = SharedPreferences.Editor.class.getMethod("apply");
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
    APPLY_METHOD = applyMethod;
  }
}
