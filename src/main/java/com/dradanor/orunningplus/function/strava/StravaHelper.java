/*
 * Collects unrelated static shortcuts: string-builder assembly, protobuf merging and descriptor
 * lookup, theme text coloring, BLE logging and listener registration, Reactive Streams error
 * delivery and small view setups. The class has no fields, so the methods share no state and need
 * no call order; each works only on its arguments and the statics it calls.
 */
package com.dradanor.orunningplus.function.strava;

import android.content.res.Resources;

import androidx.databinding.ViewDataBinding;

import click.ClickListener;

import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.perf.util.Timer;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;
import com.dradanor.orunningplus.function.welcome.PermissionActivity;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;
import com.zh.ble.wear.protobuf.CommonProtos;
import com.zh.ble.wear.protobuf.FitnessProtos;
import com.zh.ble.wear.protobuf.SettingMenuProtos;
import com.zhapp.ble.BleBCManager;
import com.zhapp.ble.BleLog;
import com.zhapp.ble.parsing.ParsingStateManager;
import com.zhapp.ble.utils.BleLogModeUtils;

import app.util2.AppUtils;

import freemarker.core.ParseException;
import freemarker.core.FMParser;

import globals.AppGlobals;

import kotlin.jvm.internal.Intrinsics;

import messages.MeasurementMessage;

import reporting.Reporter;

import seekbar.SeekBarListener;

import org.reactivestreams.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class StravaHelper {

    /**
     * Reads the hex digits back as decimal: 18 gives "12", which parses to 12. 255 gives "ff" and
     * a negative value gives "ffff…", and both throw NumberFormatException.
     */
    // A builder holding prefix, value and suffix, for the caller to go on appending.
    public static StringBuilder joinToBuilder(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * The double is boxed and appended through joinToBuilder, so ("run ", 3.0, " km") gives "run
     * 3.0 km" and whole numbers keep their ".0".
     */
    public static StringBuilder newBuilder(String prefix, double value, String suffix) {
        return joinToBuilder(prefix, value, suffix);
    }

    /**
     * Only values whose hex form has no letters come back: 9 gives 9, 16 gives "10" and so 10,
     * while 10 gives "a" and throws. msg is only the text used if the hex string were null, which
     * Integer.toHexString never returns.
     */
    public static int hexRoundTrip(int value, String msg) {
        String h_temp = Integer.toHexString(value);
        Intrinsics.checkNotNullExpressionValue(h_temp, msg);
        return Integer.parseInt(h_temp);
    }

    /**
     * Maps 1 to 4 onto the four state names; every other value, 0 included, returns the
     * four-letter text "null", never a null reference.
     */
    public static String getStateName(int intValue) {
        if (intValue == 1) {
            return "IDLE";
        } else if (intValue == 2) {
            return "QUEUING";
        } else if (intValue == 3) {
            return "QUEUED";
        } else {
            return intValue == 4 ? "RUNNING" : "null";
        }
    }

    /**
     * Colors the view from the theme string through SportUtils.parseColorOrWhite, then returns
     * what the activity's getMBind() gives.
     */
    public static ViewDataBinding applyThemeTextColorAndGetBinding(String themeTextColor, ThemeTextView view, PermissionActivity activity) {
        view.setTextColor(SportUtils.parseColorOrWhite(themeTextColor));
        return activity.getMBind();
    }

    public static ViewDataBinding applyToolbarTextColorAndGetBinding(String themeTextColor, ToolbarTextView view, WeeklyNewspaperActivity activity) {
        view.setTextColor(SportUtils.parseColorOrWhite(themeTextColor));
        return activity.getMBind();
    }

    /**
     * Only the position is set; title, icon and anchor keep the Maps SDK defaults.
     */
    public static MarkerOptions createMarkerOptions(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        return options;
    }

    /**
     * Protobuf mergeFrom overwrites each singular field that other sets and appends repeated
     * fields to those of time; buildPartial skips the required-field check, so an incomplete
     * message is returned rather than thrown.
     */
    public static CommonProtos.SESettingTime mergeSettingTime(CommonProtos.SESettingTime time, CommonProtos.SESettingTime other) {
        return CommonProtos.SESettingTime.newBuilder(time).mergeFrom(other).buildPartial();
    }

    public static FitnessProtos.SEFitnessTypeId mergeFitnessTypeId(FitnessProtos.SEFitnessTypeId typeId, FitnessProtos.SEFitnessTypeId other) {
        return FitnessProtos.SEFitnessTypeId.newBuilder(typeId).mergeFrom(other).buildPartial();
    }

    /**
     * The exception is returned, not thrown; the caller must throw it.
     */
    public static ParseException createParseException(FMParser instance, int i) {
        return instance.generateParseException();
    }

    /**
     * i indexes the message types in the order the .proto file declares them; an index outside the
     * list throws IndexOutOfBoundsException, and the Descriptor comes back as Object for the
     * caller to cast.
     */
    public static Object getSettingMenuMessageType(int i) {
        return SettingMenuProtos.getDescriptor().getMessageTypes().get(i);
    }

    public static Object getFitnessMessageType(int i) {
        return FitnessProtos.getDescriptor().getMessageTypes().get(i);
    }

    /**
     * Appends in argument order, so (1, "a", "b", 2, "c") yields "1ab2c".
     */
    public static StringBuilder concatToBuilder(int first, String second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Builds the same text as newBuilder, e.g. ("", 0.5, "h") gives "0.5h", without going through
     * joinToBuilder.
     */
    public static StringBuilder buildDoubleString(String prefix, double value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * initCause returns the error typed as Throwable; the caller throws it, and the
     * ClassNotFoundException stays reachable through getCause().
     */
    public static Throwable toNoClassDefError(ClassNotFoundException e) {
        return new NoClassDefFoundError().initCause(e);
    }

    /**
     * Each single call on the list locks, but iterating it still needs a synchronized block on the
     * list itself.
     */
    public static List createSynchronizedList() {
        return Collections.synchronizedList(new ArrayList());
    }

    public static MeasurementMessage buildRequest(ClickListener listener, z4_2 builder) {
        builder.w(listener.getValue());
        return builder.m();
    }

    /**
     * The log mode is set first so the message below is already written under it; the listener is
     * then registered for cmdType only.
     */
    public static void initBleListener(int i, String tag, String msg, int cmdType, ParsingStateManager.SendCmdStateListener parsingStateListener) {
        BleLogModeUtils.setMode(i);
        BleLog.log(tag, msg);
        ParsingStateManager.addSendCmdStateListener(cmdType, parsingStateListener);
    }

    public static void applyTimerToTrace(Timer timer, SeekBarListener first, SeekBarListener second) {
        first.setValue(timer.b());
        Reporter.report(second);
    }

    /**
     * appServices.getClass() only null-checks the argument; the text comes from the static
     * application context, and an unknown resId makes getString throw Resources.NotFoundException.
     */
    public static void setDescriptionFromResource(AppServices appServices, int resId, String msg, StravaUtil.Companion str) {
        appServices.getClass();
        Resources resources = AppServices.getContext().getResources();
        String d_temp = resources.getString(resId);
        Intrinsics.checkNotNullExpressionValue(d_temp, msg);
        str.setDescription(d_temp);
    }

    /**
     * The listener gets a fresh Exception holding only message, with no cause attached.
     */
    public static void notifyBondError(String message, BleBCManager.BondListener listener) {
        listener.onBondError(new Exception(message));
    }

    public static void logBleError(String prefix, Exception e, String tag) {
        BleLog.logError(tag, (new StringBuilder(prefix)).append(e).toString());
    }

    /**
     * The builder is changed in place, so the caller's builder keeps the appended number after the
     * log call.
     */
    public static void appendAndLog(StringBuilder stringBuilder, int i) {
        stringBuilder.append(i);
        AppGlobals.log(stringBuilder.toString());
    }

    /**
     * Same in-place append; the view shows the whole accumulated text, not only value.
     */
    public static void appendToView(StringBuilder builder, int value, ThemeTextView view) {
        builder.append(value);
        view.setText(builder.toString());
    }

    /**
     * value goes first, then first, second and third, with no separators.
     */
    public static void appendAll(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }


    /**
     * onSubscribe is signalled before onError because Reactive Streams requires onSubscribe before
     * any other signal; error goes to AppUtils.throwIfFatal, while reported is what the subscriber
     * receives.
     */
    public static void handleSubscribeError(Throwable error, Subscriber subscriber, io.reactivex.internal.subscriptions.EmptySubscription subscription, Throwable reported) {
        AppUtils.throwIfFatal(error);
        subscriber.onSubscribe(subscription);
        subscriber.onError(reported);
    }

    /**
     * The three counts are summed in int arithmetic before buffer.c is called, so a sum past
     * Integer.MAX_VALUE wraps negative.
     */
    public static char[] buildCharArray(int first, int second, int third, freemarker.core.z4_2 buffer) {
        return buffer.c(first + second + third);
    }

    public static void setWheelAdapter(List list, MyWheelView wheelView) {
        wheelView.setAdapter(new ArrayWheelAdapter(list));
    }

    /**
     * Arrays.toString renders bytes signed, as "[1, -2, 3]", and a null array as "null", before
     * str is appended.
     */
    public static void appendByteArray(byte[] bytes, StringBuilder stringBuilder, String str) {
        stringBuilder.append(Arrays.toString(bytes));
        stringBuilder.append(str);
    }

    public static void appendIntArray(int[] ints, StringBuilder stringBuilder, String str) {
        stringBuilder.append(Arrays.toString(ints));
        stringBuilder.append(str);
    }

}
