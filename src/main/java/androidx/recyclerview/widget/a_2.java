package androidx.recyclerview.widget;

import android.content.res.Resources;
import android.util.Log;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.BleScanController;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared helpers: string resources, the bound device's address, number formatting and
 * the debug log lines that many call sites build the same way.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The app's resources. The first argument is the application's companion, whose context is
     * the application itself.
     */
    public static Resources c(Object app, String expression) {
        Resources resources = OSportApplication.appContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, expression);
        return resources;
    }

    /**
     * Reads string resource id through the application's context.
     */
    public static String j(Object app, int id, String expression) {
        String text = c(app, "getContext().resources").getString(id);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /**
     * The bound device's Bluetooth address, as the stored device info holds it ("" when none).
     */
    public static String f() {
        String address = BleScanController.Companion.getInstance().loadDeviceInfo().getBleAddress();
        return address == null ? "" : address;
    }

    /**
     * Decimal text with a point as separator, whatever the locale wrote ("1,50" becomes "1.50").
     */
    public static String g(String number) {
        return TextHelper.toDisplayText(number);
    }

    /** The same for a number already rounded (v0_2.l); trailing zeros of its pattern are not kept. */
    public static String g(float number) {
        return g(String.valueOf(number));
    }

    /**
     * Formats the first count arguments.
     */
    public static String n(Object[] args, int count, String format, String expression) {
        String text = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    public static String h(int first, String separator, int second) {
        return first + separator + second;
    }

    public static String k(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /**
     * Adds value to list and returns the next index.
     */
    public static int b(int value, List list, int index, int step) {
        list.add(Integer.valueOf(value));
        return index + step;
    }

    public static void p(String text, int value) {
        DebugLog.logWithInt(text, value);
    }

    public static void q(String a, int b, String c, int d) {
        DebugLog.logPair(a, b, c, d);
    }

    public static void r(String text, Object value) {
        DebugLog.logValue(text, value);
    }

    public static void s(String text, Throwable throwable) {
        Log.e(LogConfig.TAG, text + throwable, throwable);
    }

    public static void t(String text, Object value) {
        DebugLog.logValue(text, value);
    }

    /**
     * Notes a permission the app lacks: key maps to the flag followed by what the permission is for.
     */
    public static void x(boolean granted, String description, Map map, String key) {
        map.put(key, granted + description);
    }

    /**
     * Appends value to the line being built and logs the line.
     */
    public static void u(StringBuilder builder, int value) {
        DebugLog.logBuilderWithInt(builder, value);
    }

    public static void A(StringBuilder builder, int value) {
        DebugLog.logBuilderWithInt(builder, value);
    }

    /**
     * Appends the four parts; the caller goes on with the line.
     */
    public static void v(StringBuilder builder, int a, String b, int c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
