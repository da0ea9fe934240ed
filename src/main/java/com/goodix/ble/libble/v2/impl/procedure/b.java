package com.goodix.ble.libble.v2.impl.procedure;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.LogBean;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.Map;

/**
 * Small static helpers of the app: the app's package name, colours, the stored user, log stamps
 * and text building.
 */
public final class b {
    private b() {
    }

    /** A Context that callers pass is used as it is; anything else stands for the application. */
    private static Context context(Object owner) {
        return owner instanceof Context ? (Context) owner : OSportApplication.appContext;
    }

    /** Stores value under key and returns the index of the byte after it: index + offset. */
    public static int b(int value, Map map, String key, int index, int offset) {
        map.put(key, value);
        return index + offset;
    }

    /** The colour of a colour resource. */
    public static int c(Object owner, int colorId) {
        return ContextCompat.getColor(context(owner), colorId);
    }

    /** Stamps a log entry with the user's name and returns the current time in milliseconds. */
    public static long e(Object logBean, String userName) {
        ((LogBean) logBean).setUserName(userName);
        return System.currentTimeMillis();
    }

    /** The stored user, or null when there is none yet. */
    public static Object g() {
        return RealmExtensionsKt.queryFirst(new UserInfo());
    }

    /** Joins five parts into a text, e.g. day, "-", month, "-", year. */
    public static String i(Object first, String second, Object third, String fourth, Object fifth) {
        return k(first, second, third, fourth, fifth).toString();
    }

    /** The app's package name, which tells the branded builds apart. */
    public static String j(Object owner, Object unused) {
        return context(owner).getPackageName();
    }

    /** Joins five parts, e.g. year, "-", month, "-", day. */
    public static StringBuilder k(Object first, String second, Object third, String fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Logs a message followed by a value. */
    public static void q(String message, Object value) {
        Log.i(LogConfig.TAG, message + value);
    }
}
