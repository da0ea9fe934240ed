/*
 * Binder callback stub that completes a TaskCompletionSource when a token-with-details reply
 * arrives. Transaction code 2 carries a Status and then a Bundle, each of which may be null. A
 * successful status sets the Bundle as the task result; any other status fails the task with the
 * exception ApiExceptionUtil builds from it.
 */
package com.google.android.gms.internal.auth;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import binder.BaseStub;
import com.google.android.gms.common.api.Status;
import events.EventPoster;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class q2_2 extends BaseStub {
   /**
    * Settled by the first reply; later replies only log that the task is already complete.
    */
   public final TaskCompletionSource b;

   public q2_2(TaskCompletionSource source) {
      super("com.google.android.gms.auth.account.data.IGetTokenWithDetailsCallback", 1);
      this.b = source;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      // Other transaction codes return false and are left to the base class.
      if (code == 2) {
         Parcelable.Creator<Status> statusCreator = Status.CREATOR;
         int marker = f_2.a;
         Status status;
         // Each value is preceded by an int flag, and a flag of 0 means null.
         if (data.readInt() == 0) {
            status = null;
         } else {
            status = statusCreator.createFromParcel(data);
         }

         Parcelable.Creator<Bundle> bundleCreator = Bundle.CREATOR;
         Bundle bundle;
         if (data.readInt() != 0) {
            bundle = bundleCreator.createFromParcel(data);
         } else {
            bundle = null;
         }

         // Leftover bytes after both values make the reply malformed, and it throws before the
         // task is touched.
         int dataAvail = data.dataAvail();
         if (dataAvail > 0) {
            throw new BadParcelableException(EventPoster.appendNumber("Parcel data not fully consumed, unread size: ", dataAvail));
         }

         Logger logger = a_2.k;
         boolean accepted;
         if (status.isSuccess()) {
            accepted = this.b.trySetResult(bundle);
         } else {
            accepted = this.b.trySetException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status));
         }

         // trySetResult and trySetException return false when the task is already complete; in
         // that case a message is logged instead of throwing.
         if (accepted) {
            return true;
         }

         Object[] arguments = new Object[0];
         a_2.l.f("The task is already complete.", arguments);
         return true;
      } else {
         return false;
      }
   }
}
