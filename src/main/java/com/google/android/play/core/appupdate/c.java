package com.google.android.play.core.appupdate;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Coroutine scopes for screens and a one-element set; also the base of trace header formats.
 */
public class c {
   protected c() {
   }

   // A scope on the main thread whose children fail independently, as MainScope() gives.
   public static ContextScope b() {
      return new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
   }

   public static CoroutineScope a(CoroutineContext context) {
      return CoroutineScopeKt.CoroutineScope(context);
   }

   // Cancels the scope's job and with it every coroutine started in it.
   public static void g(CoroutineScope scope, CancellationException cause) {
      CoroutineScopeKt.cancel(scope, cause);
   }

   public static <T> Set<T> D(T element) {
      return Collections.singleton(element);
   }
}
