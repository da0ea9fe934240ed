/*
 * Gives readable names to c's scope helpers and builds read-only sets. createScope returns a
 * main-thread supervisor scope, and cancelScope cancels every coroutine started in it.
 */
package com.google.android.play.core.appupdate;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

/**
 * The helpers of c under readable names.
 */
public final class CoroutineHelper {
   private CoroutineHelper() {
   }

   public static ContextScope createScope() {
      return c.b();
   }

   @SafeVarargs
   public static <T> Set<T> setOfValues(T... elements) {
      // Duplicates keep their first position; setOfValues("a", "b", "a") iterates a then b, and
      // any attempt to change the set throws.
      return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
   }

   public static void cancelScope(CoroutineScope scope, CancellationException cause) {
      c.g(scope, cause);
   }
}
