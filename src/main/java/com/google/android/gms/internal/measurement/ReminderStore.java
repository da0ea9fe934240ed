package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stores text reminders, as q0_2 does.
 */
public final class ReminderStore {
   private ReminderStore() {
   }

   public static void save(List<?> reminders) {
      q0_2.n(reminders);
   }
}
