/*
 * Exposes b's shared managers under many names. All seven BleScanController getters return b.j(),
 * which reads BleScanController.Companion.getInstance(). The activity stack, phone finder, KCT
 * watch manager and picker image loader each have one getter.
 */
package com.google.firebase.sessions.settings;

import android.content.Context;

import com.dradanor.orunningplus.manager.BleScanController;
import com.kct.bluetooth.KCTBluetoothManager;

import app.config.ActivityStack;
import app.events.DeviceEventHandler;
import finder.PhoneFinder;

/**
 * The shared managers of b under readable names.
 */
public final class ManagerHolder {
   private ManagerHolder() {
   }

   public static BleScanController getInstance() {
      return b.j();
   }

   public static BleScanController connectionNotifier() {
      return b.j();
   }

   public static BleScanController bleConnectManager() {
      return b.j();
   }

   public static BleScanController getBleManager() {
      return b.j();
   }

   public static BleScanController getBleConnectManager() {
      return b.j();
   }

   public static BleScanController bleDeviceManager() {
      return b.j();
   }

   public static BleScanController getConnectStateManager() {
      return b.j();
   }

   public static ActivityStack getActivityStack() {
      return b.o();
   }

   public static PhoneFinder findPhonePlayer(Context context) {
      // b.p returns null for a null context; otherwise the first call creates one PhoneFinder from
      // the application context, and later calls return that same object whatever context they
      // pass.
      return b.p(context);
   }

   public static KCTBluetoothManager bleWatchManager() {
      return b.h();
   }

   public static DeviceEventHandler getPictureStyle() {
      // Returns b.g(), the DeviceEventHandler that b keeps as the picker's image loader.
      return b.g();
   }
}
