package com.google.firebase.sessions;

/**
 * The log calls of v0_2 under readable names.
 */
public final class LogPrinter {
   private LogPrinter() {
   }

   public static void print(Object message) {
      v0_2.g(message);
   }

   public static void printError(Object message) {
      v0_2.i(message);
   }

   public static void printException(Throwable throwable, String message) {
      v0_2.j(throwable, message);
   }
}
