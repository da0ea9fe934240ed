/*
 * Gives the same SportUtils reference held by m0_2.b under six field names and forwards coroutine
 * launching to m0_2.n. Callers can use either class and still share one object and one launch
 * path.
 */
package com.google.android.gms.internal.measurement;

import com.dradanor.orunningplus.utils.SportUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The app's SportUtils object and coroutine launch of m0_2, under readable names.
 */
public final class AppConfig {
   /**
    * All six fields copy the final m0_2.b when this class loads, so each one refers to the same
    * SportUtils object.
    */
   public static final SportUtils instance = m0_2.b;
   public static final SportUtils sportUtils = m0_2.b;
   public static final SportUtils colorUtils = m0_2.b;
   public static final SportUtils appUtils = m0_2.b;
   public static final SportUtils APP_SELECTION = m0_2.b;
   public static final SportUtils brandPref = m0_2.b;

   private AppConfig() {
   }

   /**
    * The coroutine is scheduled at once, because m0_2.n launches with CoroutineStart.DEFAULT.
    */
   public static Job launch(CoroutineScope scope, CoroutineContext context,
         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
      return m0_2.n(scope, context, block, defaults);
   }
}
