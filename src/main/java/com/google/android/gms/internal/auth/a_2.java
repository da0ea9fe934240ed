package com.google.android.gms.internal.auth;

import android.util.Log;

import com.google.android.gms.common.logging.Logger;

import java.util.Locale;

/**
 * The token calls' loggers: k for the account calls, l warns when a binder callback reaches a task
 * that is already complete.
 */
public final class a_2 {
   public static final Logger k = new Logger("Auth", "GoogleAuthUtil");
   public static final a_2 l = new a_2("Auth");

   private final String tag;

   private a_2(String tag) {
      this.tag = tag;
   }

   public void f(String message, Object... arguments) {
      Log.w(tag, arguments.length == 0 ? message : String.format(Locale.US, message, arguments));
   }
}
