/*
 * Static helpers used across the app: bar-chart setup, resource strings read through the
 * application context, message-building log calls, int-to-name tables, device and SDK checks, and
 * a settings-page fallback for missing permissions. Several public methods are aliases that
 * forward to one implementation, so changing that implementation changes every alias with it. None
 * of the helpers keeps state of its own; each reads the application context or the chart, list or
 * builder it is given.
 */
package app.businesscard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.realsil.sdk.dfu.exception.OtaException;

import app.AppGlobals;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import kotlin.jvm.internal.Intrinsics;
import enums.EnumValues;
import items.ListItem;
import request.Request;
import support.Handle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AppUtils {
    public static int[] _values() {
        return EnumValues.values(23);
    }

    public static int getTodayDayIndex() {
        return com.google.firebase.sessions.settings.d.v(new Date());
    }

    /**
     * Adds the decimal text of value to the list and returns first + second, which wraps on int
     * overflow; for example (7, list, 2, 3) appends "7" and returns 5.
     */
    public static int addStringAndSum(int value, ArrayList arrayList, int first, int second) {
        arrayList.add(String.valueOf(value));
        return first + second;
    }

    /**
     * Negative when date lies before the current instant, zero when equal to the millisecond,
     * positive when after.
     */
    public static int compareWithNow(Date date) {
        return date.compareTo(new Date());
    }

    /**
     * The expression text is used only as the message of the null check on the returned axis.
     */
    public static XAxis setupBarChart(BarChart barChart, int maxVisibleCount, boolean pinchZoom, boolean drawGridBackground, String expression) {
        barChart.setMaxVisibleValueCount(maxVisibleCount);
        barChart.setPinchZoom(pinchZoom);
        barChart.setDrawGridBackground(drawGridBackground);
        XAxis xAxis = barChart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, expression);
        return xAxis;
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it; a format string that
     * does not match args throws from String.format before anything is logged.
     */
    public static OtaException createOtaException(String format, Object[] args, String message, int errorCode) {
        AppGlobals.logError(String.format(format, args));
        return new OtaException(message, errorCode);
    }

    /**
     * notifyDataChanged recomputes the data's min and max values, which is needed after
     * construction before the chart reads them.
     */
    public static BarData createAndLoad(ArrayList arrayList) {
        BarData data = new BarData(arrayList);
        data.notifyDataChanged();
        return data;
    }

    /**
     * Reads through the application context, so the string follows the app locale rather than any
     * activity's overrides; a missing resource id throws Resources.NotFoundException.
     */
    public static String getStringResource(int resId, String str) {
        String string = AppServices.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    public static void addItem(int value, ArrayList arrayList) {
        arrayList.add(new ListItem(value));
    }

    /**
     * Any non-null value throws ClassCastException; only null passes.
     */
    public static void requireNullObject(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * getClass() on appServices throws NullPointerException when it is null; the colour is
     * resolved against the application context, not a themed activity context.
     */
    public static void setThemeTextColor(Object appServices, int colorRes, ThemeTextView themeTextView) {
        appServices.getClass();
        themeTextView.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), colorRes));
    }

    public static void setThemeText(Object appServices, int resId, String str, ThemeTextView themeTextView) {
        appServices.getClass();
        String string = AppServices.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, str);
        themeTextView.setText(string);
    }

    /**
     * Always throws, whatever handle is passed.
     */
    public static void throwCastError(Handle handle) {
        throw new ClassCastException();
    }

    /**
     * The caller's builder is modified in place; an exception with no message appends the text
     * "null".
     */
    public static void logException(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        Log.e(tag, builder.toString());
    }

    public static void logInterrupted(InterruptedException interruptedException, StringBuilder builder, String tag) {
        builder.append(interruptedException.getMessage());
        Log.e(tag, builder.toString());
    }

    public static void requireNullString(String str) {
        if (str != null) {
            throw new ClassCastException();
        }
    }

    public static void logWithInt(String str, int value) {
        AppGlobals.log(new StringBuilder(str).append(value).toString());
    }

    /**
     * The exception is appended through its toString, so the log text carries the class name as
     * well as the message.
     */
    public static void logMessageWithError(String str, Exception exception) {
        v0_2.g(new StringBuilder(str).append(exception).toString());
    }

    public static void appendAndLog(StringBuilder builder, int value) {
        builder.append(value);
        AppGlobals.log(builder.toString());
    }

    public static void logRequestInfo(Request request) {
        AppGlobals.log(request.getDetails().toString());
    }

    /**
     * Throws StringIndexOutOfBoundsException when start or end fall outside str or start > end;
     * for example ("abcdef", 1, 3, ..., "bc") returns true.
     */
    public static boolean substringEquals(String str, int start, int end, String expression, String expected) {
        String substring = str.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, expression);
        return Intrinsics.areEqual(substring, expected);
    }

    /**
     * 1 maps to "TLS", 2 to "PLAINTEXT"; every other value gives the four-letter string "null",
     * not a null reference.
     */
    public static String getTransportTypeName(int value) {
        if (value != 1) {
            return value != 2 ? "null" : "PLAINTEXT";
        }
        return "TLS";
    }

    /**
     * 1 → "SOURCE", 2 → "TRANSFORMED", 3 → "NONE", anything else → the string "null".
     */
    public static String getDataSourceName(int value) {
        if (value != 1) {
            return value != 2 ? value != 3 ? "null" : "NONE" : "TRANSFORMED";
        }
        return "SOURCE";
    }

    /**
     * 1 → "INITIALIZE", 2 → "SWITCH_TO_SOURCE_SERVICE", 3 → "DECODE_DATA", anything else → the
     * string "null".
     */
    public static String getRunReasonName(int value) {
        if (value != 1) {
            return value != 2 ? value != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE";
        }
        return "INITIALIZE";
    }

    /**
     * Values 1 to 6 map in order to the six stage names; for example 4 gives "SOURCE", while 0 or
     * 7 gives the string "null".
     */
    public static String getStageName(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "RESOURCE_CACHE";
        }
        if (value == 3) {
            return "DATA_CACHE";
        }
        if (value == 4) {
            return "SOURCE";
        }
        if (value == 5) {
            return "ENCODE";
        }
        if (value != 6) {
            return "null";
        }
        return "FINISHED";
    }

    /** addStringAndSum under the names its callers use. */
    public static int addValue(int value, ArrayList arrayList, int first, int second) {
        return addStringAndSum(value, arrayList, first, second);
    }

    /**
     * Same forwarding as addValue; the generic list type only narrows what callers may pass.
     */
    public static int addAndNext(int value, ArrayList<String> arrayList, int first, int second) {
        return addStringAndSum(value, arrayList, first, second);
    }

    /** setupBarChart under the names its callers use. */
    public static XAxis initXAxis(BarChart barChart, int maxVisibleCount, boolean pinchZoom, boolean drawGridBackground, String expression) {
        return setupBarChart(barChart, maxVisibleCount, pinchZoom, drawGridBackground, expression);
    }

    public static XAxis setupXAxis(BarChart barChart, int maxVisibleCount, boolean pinchZoom, boolean drawGridBackground, String expression) {
        return setupBarChart(barChart, maxVisibleCount, pinchZoom, drawGridBackground, expression);
    }

    public static XAxis prepareBarChart(BarChart barChart, int maxVisibleCount, boolean pinchZoom, boolean drawGridBackground, String expression) {
        return setupBarChart(barChart, maxVisibleCount, pinchZoom, drawGridBackground, expression);
    }

    /**
     * Puts the entries into one bar set of the given colour, hands the chart a fresh BarData with
     * that set and returns the set, so the caller can style it further.
     */
    public static BarDataSet initializeBarChart(BarChart barChart, List<BarEntry> entries, int color) {
        // An empty label leaves nothing to show for the set in a legend.
        BarDataSet set = new BarDataSet(entries, "");
        set.setColor(color);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        // Bar width is measured in x-axis units, so 0.5 fills half the gap between neighbouring
        // entries.
        data.setBarWidth(0.5f);
        barChart.setData(data);
        return set;
    }

    /**
     * The manufacturer check ignores case, so "OPPO" and "Oppo" both match.
     */
    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** True from Android 9 (P) on. */
    public static boolean hasP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean hasPie() {
        return hasP();
    }

    /**
     * Without an activity at hand the runtime dialog can't be shown, so when any permission is
     * missing the app's own settings page opens, where the user grants it.
     */
    public static void requestPermission(String[] permissions, int titleRes, int messageRes, int requestCode) {
        // This is the application context, not an activity, which is why the settings intent below
        // needs FLAG_ACTIVITY_NEW_TASK.
        Context context = AppServices.getAppContext();
        for (String permission : permissions) {
            // The first permission not granted opens settings and ends the loop; if all are
            // granted, or the array is empty, nothing happens. The title, message and request code
            // parameters are not read.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
    }
}
