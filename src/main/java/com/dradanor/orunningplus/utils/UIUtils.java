package com.dradanor.orunningplus.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.OSportApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The application context and the resources read through it. */
public final class UIUtils {
    private UIUtils() {
    }

    public static Context getContext() {
        return OSportApplication.appContext;
    }

    public static String getString(int id) {
        return getContext().getResources().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /** Writes the bitmap as a PNG into the cache folder, where the file provider can share it. */
    public static File saveBitmap(Bitmap bitmap) {
        File file = new File(getContext().getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
