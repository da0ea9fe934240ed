package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * The shared watch-manager helpers of q0_2 under readable names.
 */
public final class AppStateUtils {
   private AppStateUtils() {
   }

   public static boolean isCameraActivityTop() {
      return q0_2.O();
   }

   public static void saveRemindList(List<?> reminders) {
      q0_2.m(reminders);
   }
}
