/*
 * Repeats four v0_2 forwards under other names: logging through v0_2.g, the UserDataManager from
 * v0_2.p, rounding by pattern through v0_2.l and the BluetoothDataSyncManager from v0_2.q.
 */
package com.google.firebase.sessions;

import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.UserDataManager;

/**
 * More helpers of v0_2 under readable names.
 */
public final class SessionCheck {
   private SessionCheck() {
   }

   public static void log(Object message) {
      v0_2.g(message);
   }

   public static UserDataManager getSession() {
      return v0_2.p();
   }

   public static float roundWithPattern(float value, String pattern) {
      return v0_2.l(value, pattern);
   }

   public static BluetoothDataSyncManager getBluetoothManager() {
      return v0_2.q();
   }
}
