package com.google.firebase.sessions;

import android.util.Log;

import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.DownloadManager;
import com.dradanor.orunningplus.utils.LogConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ota.BleCommandBuilder;

/**
 * The app's log calls ("Slog"), its shared managers, number formatting and byte helpers.
 */
public final class v0_2 {
   private static final Lazy<AppConfig> appConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppConfig::new);
   // The one Oplayer manager, the one BleScanController registers on the link.
   private static final Lazy<BluetoothDataSyncManager> dataSyncManager = BluetoothDataSyncManager.instance;
   private static final Lazy<DownloadManager> downloadManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DownloadManager::new);

   /** Instances only serve as keys (event kinds, default configs); kind tells them apart. */
   public final int kind;

   private v0_2() {
      this(0, 0);
   }

   public v0_2(int kind, int unused) {
      this.kind = kind;
   }

   private static String text(Object message) {
      if (message == null) {
         return LogConfig.NULL_LOG_MESSAGE;
      }
      if (message instanceof Throwable) {
         return Log.getStackTraceString((Throwable) message);
      }
      return message.toString();
   }

   // Debug log under the app's tag.
   public static void g(Object message) {
      if (LogConfig.enabled && LogConfig.debug) {
         Log.d(LogConfig.TAG, text(message));
      }
   }

   // Error log under the app's tag.
   public static void i(Object message) {
      if (LogConfig.enabled) {
         Log.e(LogConfig.TAG, text(message));
      }
   }

   // Debug log under the given tag.
   public static void h(Object message, String tag) {
      if (LogConfig.enabled && LogConfig.debug) {
         Log.d(tag, text(message));
      }
   }

   public static void u(Object message, String tag) {
      if (LogConfig.enabled) {
         Log.i(tag, text(message));
      }
   }

   public static void j(Throwable throwable, String message) {
      if (LogConfig.enabled) {
         Log.e(LogConfig.TAG, text(message), throwable);
      }
   }

   // Error log under the given tag.
   public static void j(Object message, String tag) {
      if (LogConfig.enabled) {
         Log.e(tag, text(message));
      }
   }

   // Rounds with a DecimalFormat pattern such as "0.0"; the point is always '.', so the text
   // parses back on any locale.
   public static float l(float value, String pattern) {
      DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
      return Float.parseFloat(format.format(value));
   }

   public static UserDataManager p() {
      return UserDataManager.Companion.getInstance();
   }

   public static AppConfig r() {
      return appConfig.getValue();
   }

   public static BluetoothDataSyncManager q() {
      return dataSyncManager.getValue();
   }

   // The first commit's ConnectDfuManagerB: the same sync manager as q() (its c() sends a command).
   public static BluetoothDataSyncManager n() {
      return dataSyncManager.getValue();
   }

   public static BleCommandBuilder o() {
      return BleCommandBuilder.getInstance();
   }

   public static DownloadManager s() {
      return downloadManager.getValue();
   }

   // The file name a download is saved under: the last path segment of the URL.
   public static String t(String url) {
      int end = url.length();
      int query = url.indexOf('?');
      if (query >= 0) {
         end = query;
      }
      return url.substring(url.lastIndexOf('/', end - 1) + 1, end);
   }

   public static String v(byte[] bytes) {
      return new String(bytes, StandardCharsets.UTF_8);
   }

   // Low byte first.
   public static byte[] w(int value) {
      return new byte[]{(byte) value, (byte) (value >> 8)};
   }

   // Low byte first.
   public static byte[] x(int value) {
      return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
   }

   // The 64-character key of the local database: the hex SHA-256 of the app's package name.
   public static String c0() {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-256").digest("com.dradanor.orunningplus".getBytes(StandardCharsets.UTF_8));
         StringBuilder builder = new StringBuilder(64);
         for (byte b : digest) {
            builder.append(String.format(Locale.ROOT, "%02x", b));
         }
         return builder.toString();
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }
   }
   /*
    * Rows of the old greenDAO tables handed over at first start. Their entity classes are not in
    * the tree, so the rows are only counted in the log here; nothing is written to Realm.
    */
   private static void legacyRows(String table, List<?> rows) {
      g("legacy " + table + ": " + rows.size() + " rows");
   }

   public static void V(List<?> rows) {
      legacyRows("BLE steps", rows);
   }

   public static void Y(List<?> rows) {
      legacyRows("FitCloud steps", rows);
   }

   public static void b0(List<?> rows) {
      legacyRows("ZH ECG steps", rows);
   }

   public static void C(List<?> rows) {
      legacyRows("2502C steps", rows);
   }

   public static void F(List<?> rows) {
      legacyRows("2502 steps", rows);
   }

   public static void I(List<?> rows) {
      legacyRows("2503 steps", rows);
   }

   public static void S(List<?> rows) {
      legacyRows("BLE heart rate", rows);
   }

   public static void Q(List<?> rows) {
      legacyRows("FitCloud heart rate", rows);
   }

   public static void W(List<?> rows) {
      legacyRows("ZH ECG heart rate", rows);
   }

   public static void P(List<?> rows) {
      legacyRows("ZH ECG heart rate, second pass", rows);
   }

   public static void G(List<?> rows) {
      legacyRows("2503 heart rate", rows);
   }

   public static void D(List<?> rows) {
      legacyRows("2502 heart rate", rows);
   }

   public static void E(List<?> rows) {
      legacyRows("2502 heart rate, second pass", rows);
   }

   public static void U(List<?> rows) {
      legacyRows("BLE sport", rows);
   }

   public static void R(List<?> rows) {
      legacyRows("BLE GPS sport", rows);
   }

   public static void X(List<?> rows) {
      legacyRows("FitCloud sport", rows);
   }

   public static void a0(List<?> rows) {
      legacyRows("2503 sport", rows);
   }

   public static void Z(List<?> rows) {
      legacyRows("2502 sport", rows);
   }

   public static void T(List<?> rows) {
      legacyRows("BLE sleep", rows);
   }

   public static void M(List<?> rows) {
      legacyRows("FitCloud sleep", rows);
   }

   public static void O(List<?> rows) {
      legacyRows("ZH ECG sleep", rows);
   }

   public static void H(List<?> rows) {
      legacyRows("2503 sleep", rows);
   }

   public static void N(List<?> rows) {
      legacyRows("2502 sleep", rows);
   }

   public static void L(List<?> rows) {
      legacyRows("BLE temperature", rows);
   }

   public static void J(List<?> rows) {
      legacyRows("BLE blood oxygen", rows);
   }

   public static void K(List<?> rows) {
      legacyRows("BLE blood pressure", rows);
   }
}
