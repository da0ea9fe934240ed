package com.google.android.gms.internal.auth;

/**
 * Rounding for values shown on screen.
 */
public final class OutputUtils {
   private OutputUtils() {
   }

   // Rounds half up to a whole number, for example 21.5 to 22.
   public static float round(float value) {
      return Math.round(value);
   }
}
