package app.businesscard;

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
import kotlin.jvm.internal.Intrinsics;
import enums.EnumValues;
import items.ListItem;
import request.Request;
import support.Handle;

import java.util.ArrayList;
import java.util.Date;

public abstract class AppUtils {
    public static int[] _values() {
        return EnumValues.values(23);
    }

    public static int getTodayDayIndex() {
        return com.google.firebase.sessions.settings.d.v(new Date());
    }

    /**
     * The list append and the returned sum are independent. The value is stored as its decimal
     * string.
     */
    public static int addStringAndSum(int value, ArrayList arrayList, int first, int second) {
        arrayList.add(String.valueOf(value));
        return first + second;
    }

    /**
     * The result is negative if date is earlier than the moment of the call, zero if equal, and
     * positive if later, at millisecond precision.
     */
    public static int compareWithNow(Date date) {
        return date.compareTo(new Date());
    }

    public static XAxis setupBarChart(BarChart barChart, int maxVisibleCount, boolean pinchZoom, boolean drawGridBackground, String expression) {
        barChart.setMaxVisibleValueCount(maxVisibleCount);
        barChart.setPinchZoom(pinchZoom);
        barChart.setDrawGridBackground(drawGridBackground);
        XAxis xAxis = barChart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, expression);
        return xAxis;
    }

    /**
     * The formatted detail goes only to the log. The returned exception carries just message and
     * errorCode.
     */
    public static OtaException createOtaException(String format, Object[] args, String message, int errorCode) {
        AppGlobals.logError(String.format(format, args));
        return new OtaException(message, errorCode);
    }

    public static BarData createAndLoad(ArrayList arrayList) {
        BarData data = new BarData(arrayList);
        data.load();
        return data;
    }

    public static String getStringResource(int resId, String str) {
        String string = AppServices.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    public static void addItem(int value, ArrayList arrayList) {
        arrayList.add(new ListItem(value));
    }

    /**
     * Only null is accepted. Any other argument throws ClassCastException.
     */
    public static void requireNullObject(com.google.android.gms.common.api.b value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * appServices is only dereferenced, so null fails with NullPointerException. The colour itself
     * is resolved against the application context.
     */
    public static void setThemeTextColor(AppServices appServices, int colorRes, ThemeTextView themeTextView) {
        appServices.getClass();
        themeTextView.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), colorRes));
    }

    public static void setThemeText(AppServices appServices, int resId, String str, ThemeTextView themeTextView) {
        appServices.getClass();
        String string = AppServices.getAppContext().getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, str);
        themeTextView.setText(string);
    }

    /**
     * Always throws, whatever handle is, including null.
     */
    public static void throwCastError(Handle handle) {
        throw new ClassCastException();
    }

    /**
     * getMessage() may be null, which is appended as the text "null".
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
     * Appending the exception uses its toString(), which includes the class name, unlike
     * logException, which uses the message only.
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
     * start is inclusive and end exclusive. For example, ("abcdef", 1, 3) compares "bc".
     * Out-of-range indices throw StringIndexOutOfBoundsException.
     */
    public static boolean substringEquals(String str, int start, int end, String expression, String expected) {
        String substring = str.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, expression);
        return Intrinsics.areEqual(substring, expected);
    }

    /**
     * Codes start at 1. Unknown codes, including 0, return the four-letter string "null", not a
     * null reference.
     */
    public static String getTransportTypeName(int value) {
        if (value != 1) {
            return value != 2 ? "null" : "PLAINTEXT";
        }
        return "TLS";
    }

    public static String getDataSourceName(int value) {
        if (value != 1) {
            return value != 2 ? value != 3 ? "null" : "NONE" : "TRANSFORMED";
        }
        return "SOURCE";
    }

    public static String getRunReasonName(int value) {
        if (value != 1) {
            return value != 2 ? value != 3 ? "null" : "DECODE_DATA" : "SWITCH_TO_SOURCE_SERVICE";
        }
        return "INITIALIZE";
    }

    /**
     * Stages run 1..6 in this order. Any other value yields the string "null".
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
}
