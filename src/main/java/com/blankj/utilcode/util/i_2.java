package com.blankj.utilcode.util;

import android.content.Context;

import com.dradanor.orunningplus.AppServices;

import java.io.File;

public final class i_2 {
    private i_2() {
    }

    // The app's external files folder, or its internal one when no external storage is mounted.
    public static String a() {
        Context context = AppServices.INSTANCE.getAppContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
