/*
 * Static helpers grouped in one abstract class. They probe image orientation and type over a list
 * of header parsers, copy map state kept in a nested "map_state" bundle, decode multi-byte UTF-8
 * sequences, log with a caller prefix, route errors, and read and write preferences through
 * SpUtils. Most of the class is a family of Parcel writers sharing one format: each field starts
 * with an int header combining the field id with a size. For variable-length fields, W writes a
 * placeholder length and c0 fills it in after the payload, so each W call must be paired with a c0
 * on the same parcel.
 */
package com.bumptech.glide;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import adapter.ParserAdapter;

import app.reflect.ReflectionUtils;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.auth.a0_2;
import com.google.android.gms.internal.auth.b0_2;
import com.google.android.gms.internal.auth.c0_2;
import com.dradanor.orunningplus.utils.CityCallback;
import com.dradanor.orunningplus.utils.SpUtils;

import app.device.callback.DeviceEventListener;

import app.support.Dispatcher;

import app.events.DeviceEventHandler;

import com.bumptech.glide.load.ImageHeaderParser;
import header.OrientationFetcher;
import header.TypeFetcher;

import app.media.CompositeListener;

import parser.StreamParser;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;


import result.ResultForwarder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.google.common.base.MoreObjects;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

public abstract class d {
    public static boolean a;
    /**
     * Error handler consulted by s. It is volatile so a handler installed on one thread is seen by
     * threads reporting errors; if it is null, errors go straight to the thread's uncaught
     * exception handler.
     */
    public static volatile CityCallback b;
    public static volatile Dispatcher c;

    static {
        new CompositeListener(12);
        b = new CityCallback(3);
        new Dispatcher(4);
        new DeviceEventListener(4);
        new DeviceEventListener(5);
        new DeviceEventHandler(5);
        c = new Dispatcher(3);
    }

    // Returns the first orientation a parser reports, or -1.
    public static int h(List list, OrientationFetcher orientationFetcher) throws IOException {
        int size = list.size();
        // Parsers are tried in list order, so an earlier parser that reports an orientation wins;
        // an empty list returns -1 without calling the fetcher.
        for (int index = 0; index < size; index++) {
            int orientation = orientationFetcher.getOrientation((ImageHeaderParser) list.get(index));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Closes the reader if there is one and swallows any IOException, so it can run in cleanup
     * paths without throwing; null is a no-op.
     */
    public static void a(BufferedReader reader) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Copies the saved map state entries from one bundle to another.
    public static void b0(Bundle source, Bundle target) {
        // If either bundle is null, the copy is a no-op.
        if (source == null || target == null) {
            return;
        }
        // The three parcelables live inside the nested "map_state" bundle, so X and e0 read and
        // write there rather than at the top level; missing entries are skipped instead of being
        // written as null.
        Parcelable mapOptions = X(source, "MapOptions");
        if (mapOptions != null) {
            e0(target, "MapOptions", mapOptions);
        }
        Parcelable panoramaOptions = X(source, "StreetViewPanoramaOptions");
        if (panoramaOptions != null) {
            e0(target, "StreetViewPanoramaOptions", panoramaOptions);
        }
        Parcelable camera = X(source, "camera");
        if (camera != null) {
            e0(target, "camera", camera);
        }
        // The position and the low-bit ambient flag sit at the top level of the bundle, so they
        // are copied directly; containsKey keeps an absent flag from being written as false.
        if (source.containsKey("position")) {
            target.putString("position", source.getString("position"));
        }
        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            target.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
        }
    }

    // Copies the input into the output, closing the input afterwards if asked to.
    public static void b(InputStream inputStream, OutputStream outputStream, boolean closeInput) throws IOException {
        try {
            // The getClass calls force a NullPointerException on a null stream before anything is
            // read.
            inputStream.getClass();
            outputStream.getClass();
            // One 4096-byte buffer is reused, and each pass writes exactly the bytes read, so a
            // short final read of 100 bytes writes only 100.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return;
                } else {
                    outputStream.write(buffer, 0, read);
                }
            }
        } finally {
            // Only the input is closed, and only when closeInput is true; the output stays open
            // for the caller even when a read or write throws.
            if (closeInput) {
                inputStream.close();
            }
        }
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair.
    public static void Z(byte first, byte second, byte third, byte fourth, char[] chars, int offset) throws java.io.IOException {
        // Rejects any continuation byte outside 0x80..0xBF. The shift test on the lead and second
        // byte also rejects pairs that would encode an overlong form or a code point above
        // U+10FFFF.
        if (h0(second) || (((first << 28) + (second + 112)) >> 30) != 0 || h0(third) || h0(fourth)) {
            throw new java.io.IOException("Protocol message had invalid UTF-8.");
        }
        // Three bits from the lead byte and six from each continuation byte give a 21-bit code
        // point.
        int codePoint = ((first & 7) << 18) | ((second & 63) << 12) | ((third & 63) << 6) | (fourth & 63);
        // 55232 is 0xD800 minus (0x10000 >> 10), so the subtraction of 0x10000 is folded in.
        // U+1F600 gives (0x1F600 >>> 10) + 0xD7C0 = 0xD83D high and (0x1F600 & 0x3FF) + 0xDC00 =
        // 0xDE00 low; chars needs room at offset and offset + 1.
        chars[offset] = (char) ((codePoint >>> 10) + 55232);
        chars[offset + 1] = (char) ((codePoint & 1023) + 56320);
    }

    // Decodes a three-byte UTF-8 sequence into one char.
    public static void a0(byte first, byte second, byte third, char[] chars, int offset) throws java.io.IOException {
        // Besides the continuation checks, a 0xE0 lead (-32) needs a second byte of at least 0xA0
        // (-96) to avoid an overlong form. A 0xED lead (-19) needs a second byte below 0xA0 so the
        // result is not a UTF-16 surrogate.
        if (h0(second) || ((first == -32 && second < -96) || ((first == -19 && second >= -96) || h0(third)))) {
            throw new java.io.IOException("Protocol message had invalid UTF-8.");
        }
        // Example: E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
        chars[offset] = (char) (((first & 15) << 12) | ((second & 63) << 6) | (third & 63));
    }

    // Decodes a two-byte UTF-8 sequence into one char.
    public static void d0(byte first, byte second, char[] chars, int offset) throws java.io.IOException {
        // Leads 0xC0 and 0xC1, which are below -62 as signed bytes, are rejected because they
        // could only encode overlong ASCII.
        if (first < -62 || h0(second)) {
            throw new java.io.IOException("Protocol message had invalid UTF-8.");
        }
        // Example: C3 A9 gives (3 << 6) | 0x29 = 0xE9.
        chars[offset] = (char) (((first & 31) << 6) | (second & 63));
    }

    // Builds a "Class: method() [line] - " prefix describing the logging call site.
    public static String k() {
        // Index 0 is k itself and index 1 is the logging helper that called it, so index 2 is the
        // code that called that helper. The prefix therefore names the right caller only when k is
        // reached through exactly one wrapper, as in c and z.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String className = stackTrace[2].getClassName();
        // lastIndexOf('.') + 1 drops the package; a class without a package keeps its full name
        // because the index is -1.
        return className.substring(className.lastIndexOf(46) + 1) + ": " + stackTrace[2].getMethodName() + "() [" + stackTrace[2].getLineNumber() + "] - ";
    }

    // Reads a parcelable from the nested "map_state" bundle.
    public static Parcelable X(Bundle bundle, String key) {
        Parcelable parcelable = null;
        // The outer bundle and the nested one both get this class's loader so that getParcelable
        // can resolve the stored parcelable classes when unmarshalling.
        ClassLoader classLoader = d.class.getClassLoader();
        ReflectionUtils.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        // Returns null when there is no nested bundle or no entry under the key.
        Bundle mapState = bundle.getBundle("map_state");
        if (mapState != null) {
            mapState.setClassLoader(classLoader);
            parcelable = mapState.getParcelable(key);
        }
        return parcelable;
    }

    /**
     * Probes the stream's image type with the given parsers; a null stream gives UNKNOWN without
     * consulting them.
     */
    public static ImageType m(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        // The parsers rely on mark and reset to rewind after each probe, so a stream without mark
        // support is wrapped in a buffered stream that draws its buffer from arrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The 5 MiB read limit (5242880 bytes) bounds how far the parsers may read while a later
        // reset still works.
        inputStream.mark(5242880);
        return n(list, new ParserAdapter(inputStream, 3));
    }

    // Returns the first known image type a parser reports.
    public static ImageType n(List list, TypeFetcher typeFetcher) throws IOException {
        int size = list.size();
        // As in h, list order decides which parser wins, and an empty list gives UNKNOWN.
        for (int index = 0; index < size; index++) {
            ImageType type = typeFetcher.getType((ImageHeaderParser) list.get(index));
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    // Whether the byte is ASCII.
    public static boolean g0(byte value) {
        return value >= 0;
    }

    /**
     * Reads the "cloud_track" preference, which is false when unset; the boolean getters below
     * default the same way.
     */
    public static boolean r() {
        return SpUtils.getBoolean("cloud_track", false);
    }

    // Whether the byte lies outside the UTF-8 continuation range.
    public static boolean h0(byte value) {
        return value > -65;
    }

    public static boolean p() {
        return SpUtils.getBoolean("customization_ic", false);
    }

    public static boolean o() {
        return SpUtils.getBoolean("device_support_hr", false);
    }

    public static boolean q() {
        return SpUtils.getBoolean("first_womens_health_button_open", false);
    }

    /**
     * Logs at error level twice, under the tags "RootBeer" and "QLog", each time prefixed by k so
     * the message names the caller of c.
     */
    public static void c(Serializable serializable) {
        Log.e("RootBeer", k() + serializable);
        Log.e("QLog", k() + serializable);
    }

    /**
     * Verbose log carrying the same caller prefix from k.
     */
    public static void z(String message) {
        Log.v("RootBeer", k() + message);
    }

    // Passes the error to the installed handler, else to the thread's uncaught exception handler.
    public static void s(Throwable error) {
        // b is read once into a local so that a concurrent reassignment cannot swap handlers in
        // the middle of the call.
        CityCallback handler = b;
        if (handler != null) {
            try {
                // A handler that returns normally ends the routing, and the uncaught exception
                // handler is not involved.
                handler.handleError(error);
                return;
            } catch (Throwable handlerError) {
                System.err.println("The onError handler threw an Exception. It shouldn't. => " + handlerError.getMessage());
                handlerError.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerError);
            }
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    // Stores a parcelable in the nested "map_state" bundle, creating it if needed.
    public static void e0(Bundle bundle, String key, Parcelable parcelable) {
        // Reuses an existing nested bundle so its other entries survive; the final putBundle
        // stores a newly created bundle or rewrites the existing one under the same key.
        ClassLoader classLoader = d.class.getClassLoader();
        ReflectionUtils.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle mapState = bundle.getBundle("map_state");
        if (mapState == null) {
            mapState = new Bundle();
        }
        mapState.setClassLoader(classLoader);
        mapState.putParcelable(key, parcelable);
        bundle.putBundle("map_state", mapState);
    }

    public static void t(int model) {
        Object preferences = SpUtils.INSTANCE;
        // Stores the model under the key that i reads back; in SpUtils.putInt the value comes
        // first and the key second.
        SpUtils.putInt(model, "SPECIFIC_MODEL");
    }

    public static void u(int theme) {
        Object preferences = SpUtils.INSTANCE;
        SpUtils.putInt(theme, "THEME");
    }

    public static void v(boolean supported) {
        Object preferences = SpUtils.INSTANCE;
        SpUtils.putBoolean(supported, "watch_support_ice");
    }

    public static MoreObjects.ToStringHelper w(Class type) {
        return MoreObjects.toStringHelper(type.getSimpleName());
    }

    /**
     * Uses the runtime class, so a subclass instance shows the subclass's simple name, and a null
     * object throws NullPointerException.
     */
    public static MoreObjects.ToStringHelper x(Object object) {
        return MoreObjects.toStringHelper(object.getClass().getSimpleName());
    }

    // Completes a task once the pending result is ready.
    public static Task y(BasePendingResult pendingResult) {
        // The forwarder registered as a status listener gets both the pending result and the
        // completion source, so the returned task completes only once pendingResult reports its
        // status.
        Dispatcher dispatcher = new Dispatcher(12);
        TaskCompletionSource completionSource = new TaskCompletionSource();
        pendingResult.addStatusListener(new ResultForwarder(pendingResult, completionSource, dispatcher));
        return completionSource.getTask();
    }

    // Writes a boolean field.
    public static void A(Parcel parcel, int id, boolean value) {
        // Fixed-size header: the field id is ORed with a payload size of 4 in the upper 16 bits
        // (262144 = 4 << 16). A boolean is sent as the int 1 or 0.
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void B(Parcel parcel, int id, Boolean value) {
        // The boxed variants write nothing at all for null, so the field is absent rather than
        // given a default.
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 262144);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void C(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Variable-length pattern: W writes the header and a placeholder, the payload follows, and
        // c0 stores the payload's byte length.
        int start = W(parcel, id);
        parcel.writeBundle(bundle);
        c0(parcel, start);
    }

    public static void D(Parcel parcel, int id, byte value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    // Writes a byte array field; a null array writes an empty header only if asked to.
    public static void E(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        // With writeNull, a null array becomes a header with size 0 and no payload; without it,
        // the field is left out.
        if (bytes == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        int start = W(parcel, id);
        parcel.writeByteArray(bytes);
        c0(parcel, start);
    }

    public static void F(Parcel parcel, int id, double value) {
        // Eight-byte payloads put 8 in the size bits (524288 = 8 << 16).
        parcel.writeInt(id | 524288);
        parcel.writeDouble(value);
    }

    public static void G(Parcel parcel, int id, Double value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 524288);
        parcel.writeDouble(value.doubleValue());
    }

    public static void H(Parcel parcel, int id, float value) {
        parcel.writeInt(id | 262144);
        parcel.writeFloat(value);
    }

    public static void I(Parcel parcel, int id, Float value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 262144);
        parcel.writeFloat(value.floatValue());
    }

    public static void J(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = W(parcel, id);
        parcel.writeStrongBinder(binder);
        c0(parcel, start);
    }

    // Back-fills the field length for a header written by W.
    public static void c0(Parcel parcel, int start) {
        // start is the position just after the placeholder written by W, so start - 4 is the
        // placeholder. Example: header at 100, placeholder at 104, start 108, payload ending at
        // 120; 12 is written at 104 and the position returns to 120 for the next field.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    // Writes a field header with a length placeholder and returns the position after it.
    public static int W(Parcel parcel, int id) {
        // All-ones size bits (-65536 is 0xFFFF0000) mark that the real length follows as the next
        // int. It is written as 0 here and patched by c0.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void K(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    public static void L(Parcel parcel, int id, int[] values) {
        if (values == null) {
            return;
        }
        int start = W(parcel, id);
        parcel.writeIntArray(values);
        c0(parcel, start);
    }

    public static void M(Parcel parcel, int id, Integer value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 262144);
        parcel.writeInt(value.intValue());
    }

    public static void N(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = W(parcel, id);
        parcel.writeList(list);
        c0(parcel, start);
    }

    public static void O(Parcel parcel, int id, long value) {
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static void P(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = W(parcel, id);
        // The count is written first, then each long; a null element fails when unboxed, after the
        // header has already been written.
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            parcel.writeLong(((Long) list.get(index)).longValue());
        }
        c0(parcel, start);
    }

    public static void Q(Parcel parcel, int id, Long value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 524288);
        parcel.writeLong(value.longValue());
    }

    public static void R(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        int start = W(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        c0(parcel, start);
    }

    // Writes an array of parcelables; null entries are written as 0.
    public static void U(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        // The count precedes the elements. A null element is a single 0 int, while a present one
        // is written by f0 as its size followed by its bytes, using the caller's flags.
        int start = W(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                f0(parcel, parcelable, flags);
            }
        }
        c0(parcel, start);
    }

    public static void V(Parcel parcel, int id, List list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        // Same element layout as U, except that elements are always written with flags 0 and a
        // null list can be written as an empty field.
        int start = W(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                f0(parcel, parcelable, 0);
            }
        }
        c0(parcel, start);
    }

    // Writes the parcelable preceded by its size.
    public static void f0(Parcel parcel, Parcelable parcelable, int flags) {
        // The 1 only reserves the size slot and is overwritten with the byte count of the
        // parcelable's own data, excluding the slot. Example: slot at 200 and data from 204 to
        // 236, so 32 is written at 200 and the position returns to 236.
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int startPosition = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPosition = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(endPosition - startPosition);
        parcel.setDataPosition(endPosition);
    }

    public static void S(Parcel parcel, int id, String value, boolean writeNull) {
        // Same null handling as E: with writeNull, a header of size 0; otherwise nothing.
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
                return;
            }
            return;
        }
        int start = W(parcel, id);
        parcel.writeString(value);
        c0(parcel, start);
    }

    public static void T(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = W(parcel, id);
        parcel.writeStringList(list);
        c0(parcel, start);
    }

    // Wraps the value unless it is already wrapped; serializable values get a serializable wrapper.
    public static a0_2 Y(a0_2 value) {
        if ((value instanceof c0_2) || (value instanceof b0_2)) {
            return value;
        }
        if (value instanceof Serializable) {
            return new b0_2(value);
        }
        return (a0_2) new c0_2(value);
    }

    /**
     * When their keys are absent, the getters below fall back to 0, "0", 0, 0, 2 and 0 in turn.
     */
    public static long f() {
        return SpUtils.getLong("oplayer_device_function_long", 0L);
    }

    public static String d() {
        return SpUtils.getString("first_selected_mode", "0");
    }

    public static int e() {
        return SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0);
    }

    public static int i() {
        return SpUtils.getInt("SPECIFIC_MODEL", 0);
    }

    public static int j() {
        return SpUtils.getInt("time_format_week", 2);
    }

    public static long l() {
        return SpUtils.getLong("training_start_time", 0L);
    }

    /**
     * Orientation counterpart of m. A null stream gives -1; otherwise the same buffering and 5 MiB
     * mark apply before the parsers are tried through h.
     */
    public static int g(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        return h(list, new StreamParser(3, inputStream, arrayPool));
    }
}
