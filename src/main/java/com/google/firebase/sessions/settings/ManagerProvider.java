package com.google.firebase.sessions.settings;

import app.bluetooth.FundoBluetoothManager;

/**
 * The Fundo watch manager of d under a readable name.
 */
public final class ManagerProvider {
   private ManagerProvider() {
   }

   public static FundoBluetoothManager fundoManager() {
      return d.s();
   }
}
