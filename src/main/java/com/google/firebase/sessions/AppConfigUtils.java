/*
 * Forwards config and manager lookups to y0_2 and preference reads and writes to SpUtils.
 * getString, getConfig and getConfigValue all return y0_2.k0 for the same key, so they always
 * agree.
 */
package com.google.firebase.sessions;

import com.dradanor.orunningplus.manager.BleProtocolManager;

import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.utils.SpUtils;
import com.htsmart.wristband2.WristbandManager;

/**
 * The remote config getters of y0_2 and the app's preferences, under readable names.
 */
public final class AppConfigUtils {
   private AppConfigUtils() {
   }

   public static String getString(String key) {
      return y0_2.k0(key);
   }

   public static String getConfig(String key) {
      return y0_2.k0(key);
   }

   public static String getConfigValue(String key) {
      return y0_2.k0(key);
   }

   public static String getAgpsConfig() {
      return y0_2.i();
   }

   public static boolean isHealthConnectEnabled() {
      return y0_2.x();
   }

   public static int getWeatherShieldingTime() {
      return y0_2.m0();
   }

   public static int getWeatherDistanceThreshold() {
      return y0_2.l0();
   }

   public static WristbandManager getWristbandManager() {
      return y0_2.u();
   }

   public static BleProtocolManager getSportManager() {
      return y0_2.y();
   }

   public static void putConfig(Object value, String key) {
      // The value comes before the key, in the order SpUtils.put takes them.
      SpUtils.put(value, key);
   }

   public static boolean getConfigBoolean(String key, boolean defaultValue) {
      return SpUtils.getBoolean(key, defaultValue);
   }
}
