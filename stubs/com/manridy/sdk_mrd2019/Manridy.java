// Stand-in for the Manridy watch SDK's entry point: it keeps the context.
package com.manridy.sdk_mrd2019;

import android.content.Context;

public class Manridy {
    private static Context context;

    public static void init(Context context) {
        Manridy.context = context.getApplicationContext();
    }
}
