/*
 * Client binder proxy bound to the IGoogleAuthService interface descriptor.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;

import binder.BaseProxy;

public final class p2_2 extends BaseProxy {
   public p2_2(IBinder binder) {
      super(binder, "com.google.android.gms.auth.account.data.IGoogleAuthService", 1);
   }
}
