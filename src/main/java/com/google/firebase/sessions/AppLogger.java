/*
 * Maps many log names onto three v0_2 calls and the manager getters onto one v0_2 call per type,
 * so callers that pick different names reach the same output and objects. Eleven message methods,
 * from log to postEvent, go to v0_2.g, while addError, logException and logWarn go to v0_2.i.
 * Rounding goes to v0_2.l, and formatDecimal formats here with English symbols.
 */
package com.google.firebase.sessions;

import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.DownloadManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import ota.ConnectRegistry;

/**
 * The helpers of v0_2 under readable names: logging, rounding and the shared managers.
 */
public final class AppLogger {
   private AppLogger() {
   }

   public static void log(Object message) {
      v0_2.g(message);
   }

   public static void wtf(Object message) {
      v0_2.g(message);
   }

   public static void logDebug(Object message) {
      v0_2.g(message);
   }

   public static void logMessage(Object message) {
      v0_2.g(message);
   }

   public static void addLog(Object message) {
      v0_2.g(message);
   }

   public static void logInfo(Object message) {
      v0_2.g(message);
   }

   public static void w(Object message) {
      v0_2.g(message);
   }

   public static void info(Object message) {
      v0_2.g(message);
   }

   public static void d(Object message) {
      v0_2.g(message);
   }

   public static void logD(Object message) {
      v0_2.g(message);
   }

   /**
    * Hands the message to v0_2.g like the calls above; no event bus is touched here.
    */
   public static void postEvent(Object message) {
      v0_2.g(message);
   }

   public static void addError(Object message) {
      v0_2.i(message);
   }

   public static void logException(Object message) {
      v0_2.i(message);
   }

   public static void logWarn(Object message) {
      v0_2.i(message);
   }

   public static void logWithTitle(Object message, String title) {
      v0_2.h(message, title);
   }

   public static float roundDecimal(float value, String pattern) {
      return v0_2.l(value, pattern);
   }

   // The rounded value as text, for example "1.50" with "0.00".
   public static String formatDecimal(float value, String pattern) {
      // English symbols keep the decimal point a dot whatever the device language. DecimalFormat
      // rounds HALF_EVEN by default, so 0.125f with "0.00" gives "0.12", and a new formatter is
      // built on each call.
      return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
   }

   /**
    * The same call as roundDecimal.
    */
   public static float calculateValue(float value, String pattern) {
      return v0_2.l(value, pattern);
   }

   /**
    * All six UserDataManager getters from here on return v0_2.p().
    */
   public static UserDataManager getUserDataManager() {
      return v0_2.p();
   }

   public static UserDataManager deviceInfoStore() {
      return v0_2.p();
   }

   public static UserDataManager getDeviceStore() {
      return v0_2.p();
   }

   public static UserDataManager getDataManager() {
      return v0_2.p();
   }

   public static UserDataManager deviceRepository() {
      return v0_2.p();
   }

   public static UserDataManager getRepository() {
      return v0_2.p();
   }

   /**
    * All seven getters from here on return v0_2.r(); this AppConfig is
    * com.dradanor.orunningplus.utils.AppConfig, not the class of that name in the measurement
    * package.
    */
   public static AppConfig getInstance() {
      return v0_2.r();
   }

   public static AppConfig getAppConfig() {
      return v0_2.r();
   }

   public static AppConfig getConfig() {
      return v0_2.r();
   }

   public static AppConfig getSettings() {
      return v0_2.r();
   }

   public static AppConfig appSettings() {
      return v0_2.r();
   }

   public static AppConfig getAppSettings() {
      return v0_2.r();
   }

   public static AppConfig get() {
      return v0_2.r();
   }

   public static BluetoothDataSyncManager getDataSyncManager() {
      return v0_2.q();
   }

   public static BluetoothDataSyncManager connectManager() {
      return v0_2.q();
   }

   /**
    * Unlike the two getters above, this one returns v0_2.n(), not v0_2.q().
    */
   public static BluetoothDataSyncManager connectDfuManager() {
      return v0_2.n();
   }

   public static DownloadManager getDownloadManager() {
      return v0_2.s();
   }

   public static ConnectRegistry connectRegistry() {
      // The only getter here that does not go through v0_2.
      return ConnectRegistry.getInstance();
   }
}
