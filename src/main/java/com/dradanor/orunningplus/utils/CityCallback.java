/*
 * Bundles many device, HTTP and logging callbacks in one class with no instance fields, so each
 * named static instance behaves like any other. File-transfer progress and its end go to EventBus
 * as MessageEvents: DIAL_SEND_PROGRESS carries the progress int, and DIAL_SEND_END carries TRUE on
 * completion and FALSE on error. Static helpers build fixed 16-byte command packets that end in a
 * checksum. Other members map native library names, match JSON content types and print
 * level-tagged lines to standard output.
 */
package com.dradanor.orunningplus.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.util.Log;

import com.crrepa.ble.conn.listener.CRPBleECGChangeListener;
import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener;
import com.google.firebase.sessions.v0_2;
import com.veepoo.protocol.listener.data.IECGReadDataListener;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import org.greenrobot.eventbus.EventBus;

import bluetooth.event.MessageEvent;

public final class CityCallback implements com.google.android.gms.internal.auth.a0_2, com.google.common.base.Supplier,
        CRPWeatherChangeListener, CRPBleECGChangeListener, CRPFileTransListener, IECGReadDataListener, f5.a_2, hn.g_2,
        pn.b, pn.a_2, io.ktor.http.ContentTypeMatcher, kotlin.coroutines.i_2 {

    public static CityCallback instance;
    public CityCallback() {
    }

    // The argument is ignored.
    public CityCallback(int value) {
    }

    // The arguments are ignored.
    public CityCallback(Integer first, Integer second, Integer third, Integer fourth) {
    }

    /**
     * These are separate objects, but with no instance fields any of them can fill any listener
     * role; only the names differ.
     */
    public static final CityCallback weatherHandler = new CityCallback();
    public static final CityCallback ecgHandler = new CityCallback();
    public static final CityCallback fileTransHandler = new CityCallback();
    public static final CityCallback diagnosisHandler = new CityCallback();

    public static final CityCallback errorHandler = new CityCallback();
    public static final CityCallback transHandler = new CityCallback();
    public static final CityCallback timeHandler = new CityCallback();


    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Names already in file form are kept as they are; others go through System.mapLibraryName,
     * which on Android or Linux turns "foo" into "libfoo.so". "libfoo" without the suffix is still
     * mapped, giving "liblibfoo.so".
     */
    public String resolveNativeLibName(String str) {
        if (str.startsWith("lib") && str.endsWith(".so")) {
            return str;
        }
        return System.mapLibraryName(str);
    }

    public void handleError(Object o) {
        Throwable error = (Throwable) o;
        rn.d.e.a().getClass();
    }

    // weather
    @Override
    public void onUpdateWeather() {
        v0_2.p().getUserInfo();
    }

    @Override
    public void onTempUnitChange(int i) {
        androidx.recyclerview.widget.a_2.p("天气单位切换 ", i);
    }

    // ECG and file transfer
    @Override
    public void onCancel() {
    }

    @Override
    public void onECGChange(int[] ecg) {
    }

    @Override
    public void onError(int code) {
        v0_2.g("onError: " + code);
        // Shares the DIAL_SEND_END key with onTransCompleted, so subscribers tell failure from
        // success only by FALSE; the error code is not put on the bus.
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onMeasureComplete() {
    }

    @Override
    public void onTransCompleted() {
        v0_2.g("onTransCompleted");
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.TRUE));
    }

    @Override
    public void onTransCpmplete(Date date) {
    }

    @Override
    public void onTransProgressChanged(int i) {
        v0_2.g("onTransProgressChanged: " + i);
        EventBus.getDefault().post(new MessageEvent("DIAL_SEND_PROGRESS", Integer.valueOf(i)));
    }

    @Override
    public void onTransProgressStarting() {
        v0_2.g("onTransProgressStarting");
    }

    @Override
    public void readDataFinish(List list) {
        v0_2.g("读取ECG 数据完成：" + list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            v0_2.g("ECG " + i + list.get(i));
        }
    }

    @Override
    public void readDiagnosisDataFinish(List list) {
        v0_2.g("读取ECG 数据完成：" + list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            v0_2.g("ECG " + i + list.get(i));
        }
    }

    /**
     * The descriptor from openFd is not stored. An IOException, for example when the asset is
     * absent, is caught and sent to the error log, so construction does not fail for that reason.
     */
    public CityCallback(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AssetManager assets = context.getAssets();
        try {
            assets.openFd("music/dd5.mp3");
        } catch (IOException e) {
            Log.e("TAG", "error" + e.getMessage());
        }
    }

    // Builds a 16-byte packet: command byte, payload, and a checksum in the last byte.
    public static byte[] buildPacket(byte b, byte[] bArr) {
        byte[] bArr2 = new byte[16];
        for (int i = 0; i < 16; i++) {
            bArr2[i] = 0;
        }
        bArr2[0] = b;
        // The payload fills indices 1 to 15. More than 15 bytes throws IndexOutOfBoundsException,
        // and a null payload throws NullPointerException. The last byte of a 15-byte payload sits
        // at index 15, so it is counted in the sum and then replaced by it.
        System.arraycopy(bArr, 0, bArr2, 1, bArr.length);
        byte[] copyOf = Arrays.copyOf(bArr2, 16);
        java.util.List<Byte> bytes = kotlin.collections.ArraysKt.asList(copyOf);
        // Signed bytes are summed as ints and the low eight bits are kept. For example, command
        // 0x01 with payload {0x02, 0x03} sums to 6. Command (byte) 0x80 with payload {0x01} sums
        // to -127, and -127 & 255 is 129, stored as 0x81.
        bArr2[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes.subList(0, 16)) & 255);
        return bArr2;
    }

    /**
     * The result has the command at index 0, zeros after it, and a checksum equal to the command
     * byte. A null cityCallback throws NullPointerException at getClass().
     */
    public static byte[] buildEmptyPacket(CityCallback cityCallback, byte b) {
        byte[] bArr = new byte[0];
        cityCallback.getClass();
        return buildPacket(b, bArr);
    }

    @Override
    public Object a() {
        // This always throws, so this role never yields a value.
        throw new IllegalStateException();
    }

    @Override
    public boolean contains(io.ktor.http.ContentType contentType) {
        // A match on application/json returns true before parameters are considered.
        if (contentType.match(io.ktor.http.ContentType.Application.INSTANCE.getJson())) {
            return true;
        }
        // Compare the content type without its parameters.
        String value = (!contentType.getParameters().isEmpty() ? new io.ktor.http.ContentType(contentType.getContentType(), contentType.getContentSubtype(), java.util.Collections.emptyList()) : contentType)
                .toString();
        // The prefix and suffix tests are case-sensitive. "application/vnd.api+json;
        // charset=utf-8" becomes "application/vnd.api+json" and passes, while "text/x+json" fails
        // the prefix test.
        return kotlin.text.StringsKt.startsWith(value, "application/", false) && kotlin.text.StringsKt.endsWith(value, "+json", false);
    }

    @Override
    public void c(Level level, String str, Throwable th) {
        // Prints "[LEVEL] message", for example "[WARNING] timeout", and then the trace. A null
        // throwable throws NullPointerException after the message line is printed.
        System.out.println("[" + level + "] " + str);
        th.printStackTrace(System.out);
    }

    @Override
    public void d(Level level, String str) {
        System.out.println("[" + level + "] " + str);
    }

    @Override
    public Object get() {
        // A fresh builder of the served multimap, built at once. Its build() sorts the keys and
        // the value sets by the builder's comparators, when set, and skips keys whose values are
        // empty; with nothing added the result is the shared empty multimap.
        com.google.common.collect.ImmutableSetMultimap.Builder builder = com.google.common.collect.ImmutableSetMultimap.builder();
        return builder.build();
    }
}
