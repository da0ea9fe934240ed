package com.google.android.gms.internal.measurement;

import android.Manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runtime permission sets the screens start from before adding the ones that depend on the
 * Android version (foreground service, Bluetooth scan, media and notifications).
 */
public final class s4_2 {
   // Storage and location: what sync, maps and exports need.
   public static final List<String> c_3 = Collections.unmodifiableList(Arrays.asList(
         Manifest.permission.READ_EXTERNAL_STORAGE,
         Manifest.permission.WRITE_EXTERNAL_STORAGE,
         Manifest.permission.ACCESS_FINE_LOCATION,
         Manifest.permission.ACCESS_COARSE_LOCATION));

   // The base set plus what call and message reminders on the watch read.
   public static final List<String> e = Collections.unmodifiableList(Arrays.asList(
         Manifest.permission.READ_EXTERNAL_STORAGE,
         Manifest.permission.WRITE_EXTERNAL_STORAGE,
         Manifest.permission.ACCESS_FINE_LOCATION,
         Manifest.permission.ACCESS_COARSE_LOCATION,
         Manifest.permission.READ_PHONE_STATE,
         Manifest.permission.READ_CALL_LOG,
         Manifest.permission.READ_CONTACTS,
         Manifest.permission.READ_SMS,
         Manifest.permission.RECEIVE_SMS));

   // Writing a downloaded firmware file.
   public static final String[] d_3 = {
         Manifest.permission.READ_EXTERNAL_STORAGE,
         Manifest.permission.WRITE_EXTERNAL_STORAGE};

   private s4_2() {
   }
}
