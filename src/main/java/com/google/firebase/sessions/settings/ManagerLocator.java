package com.google.firebase.sessions.settings;

import com.dradanor.orunningplus.manager.BleScanController;

/**
 * The watch connection manager of b under a readable name.
 */
public final class ManagerLocator {
   private ManagerLocator() {
   }

   public static BleScanController getBleConnectManager() {
      return b.j();
   }
}
