package com.google.android.gms.internal.measurement;

/**
 * The camera helpers of q0_2 under readable names.
 */
public final class CameraHelper {
   private CameraHelper() {
   }

   public static boolean isCameraOpen() {
      return q0_2.O();
   }

   public static void launchCamera(Object controller) {
      q0_2.a0(controller);
   }
}
