// Stand-in for the Manridy watch SDK's entry point: it keeps the context and hands out the command builder.
package com.manridy.sdk_mrd2019;

import android.content.Context;

import com.manridy.sdk_mrd2019.send.MrdSend;

public class Manridy {
    private static final MrdSend MRD_SEND = new MrdSend();
    private static Context context;

    public static void init(Context context) {
        Manridy.context = context.getApplicationContext();
    }

    public static MrdSend getMrdSend() {
        return MRD_SEND;
    }
}
