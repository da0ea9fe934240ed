package com.google.android.gms.internal.measurement;

import com.google.common.base.Optional;

import java.util.Locale;

/**
 * Process-wide values: the cached flag overrides, the theme text default, and the language the
 * user picked in the app.
 */
public final class a5_2 {
   public static volatile Optional a;
   public static int d;
   public static Locale b_3;

   private a5_2() {
   }
}
