package com.google.android.gms.internal.measurement;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.google.firebase.sessions.v0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.text.CharsKt;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Small helpers: failed results, coroutine start, radix check, and removing a watch's bond.
 */
public final class e6_2 {
   private e6_2() {
   }

   // The failure value of a Result, as runCatching and resumeWith take it.
   public static Object e(Throwable exception) {
      return ResultKt.createFailure(exception);
   }

   // A coroutine for the suspending block; it starts when the returned continuation is resumed.
   public static <T> Continuation<Unit> c(Function1<? super Continuation<? super T>, ?> block, Continuation<? super T> completion) {
      return ContinuationKt.createCoroutine(block, completion);
   }

   public static int b(int radix) {
      return CharsKt.checkRadix(radix);
   }

   public static ClassReference g(SerialDescriptor descriptor) {
      return (ClassReference) ContextAwareKt.getCapturedKClass(descriptor);
   }

   // Unpairs the device at this address from the phone, so an unbound watch is forgotten.
   public static void p(String address) {
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
         return;
      }
      BluetoothDevice device = adapter.getRemoteDevice(address);
      try {
         if (device.getBondState() != BluetoothDevice.BOND_NONE) {
            // removeBond is hidden from the SDK, so it is reached by reflection.
            device.getClass().getMethod("removeBond").invoke(device);
         }
      } catch (Exception e) {
         v0_2.i("removeBond " + address + " " + e);
      }
   }
}
