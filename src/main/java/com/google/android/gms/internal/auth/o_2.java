/*
 * Static helpers grouped around three libraries and the app's unit settings. A chooses a JSON
 * write mode, relying on e to unwrap inline key descriptors. C gives RxJava flat-mapping a
 * synchronous path for Callable sources. D, E, F, x and y move bytes and text in and out of ktor
 * buffers and packets. c awaits a Play services Task from a coroutine. p and q route coroutine
 * exceptions, with p falling back to q. The distance, pace, speed and label formatters all call
 * r() on each use, so a change to the stored unit setting takes effect on the next call; 0.6213712
 * is the kilometre-to-mile factor.
 */
package com.google.android.gms.internal.auth;

import android.database.Cursor;
import android.text.TextUtils;

import io.ktor.utils.io.core.Input;
import buffers.MemoryBuffer;
import io.ktor.utils.io.core.Output;
import io.ktor.utils.io.core.BytePacketBuilder;
import io.ktor.utils.io.core.ByteReadPacket;
import builders.CollectionBuilder;
import io.ktor.utils.io.core.internal.ChunkBuffer;
import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.measurement.e6_2;
import com.dradanor.orunningplus.OSportApplication;
import app.events.DeviceEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import copying.MemoryCopy;
import io.reactivex.internal.disposables.EmptyDisposable;
import events.EventPoster;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import listeners.ContinuationListener;
import listeners.TaskExecutor;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.Pair;
import kotlin.reflect.KClass;
import res.StringRes;
import kotlinx.serialization.json.Json;
import com.google.android.gms.tasks.Task;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import utils.DateUtils;

import io.ktor.utils.io.core.InsufficientSpaceException;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import java.io.EOFException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.internal.WriteMode;

import org.greenrobot.greendao.database.Database;

public abstract class o_2 {
   public static WeakReference c_3;
   public static volatile y_2 a;
   /**
    * The three Feature constants are built in the static block, each from a name and a version
    * number (1, 2 and 3 in turn).
    */
   public static final Feature d;
   public static final Feature e;
   public static final Feature f;
   /**
    * Lowercase hex digits indexed by nibble value 0 to 15; b maps a digit back to its value and
    * also accepts uppercase.
    */
   public static final char[] b_3 = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

   /**
    * Polymorphic kinds give POLY_OBJ, lists give LIST, and every kind other than a map gives OBJ.
    * A map gives MAP when its key kind is primitive or enum, as with Map<String, Int>. A
    * structured key such as a data class gives LIST only when allowStructuredMapKeys is set;
    * otherwise the exception built by q0_2.c from the key descriptor is thrown.
    */
   public static final WriteMode A(SerialDescriptor desc, Json json) {
      Intrinsics.checkNotNullParameter(json, "<this>");
      Intrinsics.checkNotNullParameter(desc, "desc");
      SerialKind kind = desc.getKind();
      if (kind instanceof PolymorphicKind) {
         return WriteMode.POLY_OBJ;
      } else if (Intrinsics.areEqual(kind, kotlinx.serialization.descriptors.StructureKind.LIST.INSTANCE)) {
         return WriteMode.LIST;
      } else if (!Intrinsics.areEqual(kind, kotlinx.serialization.descriptors.StructureKind.MAP.INSTANCE)) {
         return WriteMode.OBJ;
      } else {
         // Only the map branch looks at element 0. It first passes through e, so an inline key
         // is judged by its underlying descriptor.
         SerialDescriptor keyDescriptor = e(desc.getElementDescriptor(0), json.getSerializersModule());
         kind = keyDescriptor.getKind();
         if (kind instanceof PrimitiveKind || Intrinsics.areEqual(kind, kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
            return WriteMode.MAP;
         } else if (json.getConfiguration().getAllowStructuredMapKeys()) {
            return WriteMode.LIST;
         } else {
            throw com.google.android.gms.internal.measurement.q0_2.c(keyDescriptor);
         }
      }
   }

   // Subscribes synchronously when the source is a Callable scalar; returns false otherwise.
   public static boolean C(ObservableSource source, Observer observer, Function mapper) {
      EmptyDisposable empty = EmptyDisposable.INSTANCE;
      if (!(source instanceof Callable)) {
         return false;
      } else {
         Object value;
         try {
            value = ((Callable)source).call();
         } catch (Throwable error) {
            EventPoster.reportError(error, observer, empty, error);
            return true;
         }

         // A null from the Callable is treated as an empty source: the observer gets onSubscribe
         // with the empty disposable and then onComplete, with no items.
         if (value == null) {
            observer.onSubscribe(empty);
            observer.onComplete();
            return true;
         } else {
            ObservableSource mapped;
            try {
               Object mappedValue = mapper.apply(value);
               com.google.android.gms.internal.measurement.q0_2.c0(mappedValue, "The mapper returned a null ObservableSource");
               mapped = (ObservableSource)mappedValue;
            } catch (Throwable error) {
               EventPoster.reportError(error, observer, empty, error);
               return true;
            }

            // A Callable inner source is called here instead of subscribed. onSubscribe receives
            // the ScalarDisposable before run is invoked.
            if (mapped instanceof Callable) {
               Object scalar;
               try {
                  scalar = ((Callable)mapped).call();
               } catch (Throwable error) {
                  EventPoster.reportError(error, observer, empty, error);
                  return true;
               }

               if (scalar == null) {
                  observer.onSubscribe(empty);
                  observer.onComplete();
                  return true;
               }

               ObservableScalarXMap.ScalarDisposable scalarDisposable = new ObservableScalarXMap.ScalarDisposable(observer, scalar);
               observer.onSubscribe(scalarDisposable);
               scalarDisposable.run();
            } else {
               // A non-Callable inner source is subscribed normally, so its items arrive
               // asynchronously if it emits that way.
               mapped.subscribe(observer);
            }

            // Once the source is a Callable, the result is true on every path, including the error
            // paths, telling the caller the observer has been dealt with and must not be
            // subscribed again.
            return true;
         }
      }
   }

   /**
    * Copies every remaining byte of source into target starting at its writePosition, then commits
    * them. The space check runs before any copy. For example, with limit 100 and writePosition 90
    * there are 10 free bytes, so a source with 16 remaining throws InsufficientSpaceException and
    * leaves both buffers unchanged.
    */
   public static final void D(MemoryBuffer target, ByteBuffer source) {
      try {
         Intrinsics.checkNotNullParameter(target, "<this>");
         int length = source.remaining();
         int writePosition = target.writePosition;
         int free = target.limit - writePosition;
         if (free < length) {
            throw new InsufficientSpaceException("buffer content", length, free);
         }

         ByteBuffer destination = target.memory;
         Intrinsics.checkNotNullParameter(destination, "destination");
         // A writable heap buffer is copied from its backing array, with arrayOffset plus position
         // as the start. Its position is then moved to limit by hand, so the source ends up
         // consumed just as the put() in the other branch would leave it.
         if (source.hasArray() && !source.isReadOnly()) {
            byte[] array = source.array();
            Intrinsics.checkNotNullExpressionValue(array, "array()");
            int arrayOffset = source.arrayOffset();
            int offset = source.position() + arrayOffset;
            int sliceLength = source.remaining();
            ByteBuffer wrapped = ByteBuffer.wrap(array, offset, sliceLength).slice().order(ByteOrder.BIG_ENDIAN);
            Intrinsics.checkNotNullExpressionValue(wrapped, "wrap(this, offset, lengt\u2026der(ByteOrder.BIG_ENDIAN)");
            MemoryCopy.copyTo(wrapped, destination, 0, sliceLength, writePosition);
            source.position(source.limit());
         } else {
            // Read-only and direct sources take this path: a window of the destination at
            // writePosition, sized to the bytes remaining, receives them through put, which also
            // advances the source position.
            DateUtils.slice(destination, writePosition, source.remaining()).put(source);
         }

         // Moves writePosition forward by the byte count checked above, making the copied bytes
         // readable.
         target.commitWritten(length);
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Writes the characters from fromIndex up to, but not including, toIndex to output. UTF-8 is
    * encoded straight into the output's head chunks; any other charset goes through a fresh
    * CharsetEncoder via encodeToImpl.
    */
   public static final void E(Output output, CharSequence text, int fromIndex, int toIndex, Charset charset) {
      Intrinsics.checkNotNullParameter(output, "<this>");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(charset, "charset");
      if (charset == Charsets.UTF_8) {
         ChunkBuffer chunk = io.ktor.utils.io.core.internal.UnsafeKt.prepareWriteHead(output, 1, null);

         try {
            while(true) {
               // High 16 bits: characters consumed, low 16 bits: bytes written.
               int result = com.google.android.gms.internal.measurement.m0_2.l(memoryOf(chunk), text, fromIndex, toIndex, chunk.getWritePosition(), chunk.getLimit());
               // For example, result 0x00030005 means 3 characters consumed and 5 bytes written;
               // both counts are read as unsigned 16-bit values.
               int consumed = (short)(result >>> 16) & 0xffff;
               fromIndex += consumed;
               chunk.commitWritten((short)(result & 0xffff) & 0xffff);
               int required;
               // No progress while characters remain means the next character did not fit in the
               // chunk's free space, so at least 8 bytes are requested. Otherwise 1 byte is enough
               // to keep going, and 0 ends the loop once every character is consumed.
               if (consumed == 0 && fromIndex < toIndex) {
                  required = 8;
               } else if (fromIndex < toIndex) {
                  required = 1;
               } else {
                  required = 0;
               }

               if (required <= 0) {
                  break;
               }

               // prepareWriteHead is given the current chunk, so the next one it returns follows
               // on from the bytes already written.
               chunk = io.ktor.utils.io.core.internal.UnsafeKt.prepareWriteHead(output, required, chunk);
            }
         } finally {
            // Runs even when encoding throws, so afterHeadWrite always follows the chunk writes.
            output.afterHeadWrite();
         }

      } else {
         CharsetEncoder encoder = charset.newEncoder();
         Intrinsics.checkNotNullExpressionValue(encoder, "charset.newEncoder()");
         io.ktor.utils.io.charsets.EncodingKt.encodeToImpl(encoder, output, text, fromIndex, toIndex);
      }
   }

   static {
      d = new Feature("account_capability_api", 1L);
      e = new Feature("google_auth_service_accounts", 2L);
      f = new Feature("google_auth_service_token", 3L);
   }

   /**
    * Encodes the whole string as UTF-8 into the packet builder.
    */
   public static void F(BytePacketBuilder builder, String value) {
      E(builder, value, 0, value.length(), Charsets.UTF_8);
   }

   /**
    * A SupervisorJob with no parent; by coroutines semantics, a failed child does not cancel its
    * siblings or this job.
    */
   public static kotlinx.coroutines.CompletableJob a() {
      return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
   }

   /**
    * Maps one hex digit to its value. ':' is the character after '9', and 'g' and 'G' follow 'f'
    * and 'F', so the bounds are exclusive. For example '7' gives 7 and both 'c' and 'C' give 12;
    * any other character throws IllegalArgumentException.
    */
   public static final int b(char digit) {
      if ('0' <= digit && digit < ':') {
         return digit - 48;
      } else if ('a' <= digit && digit < 'g') {
         return digit - 97 + 10;
      } else if ('A' <= digit && digit < 'G') {
         return digit - 65 + 10;
      } else {
         throw new IllegalArgumentException("Unexpected hex digit: " + digit);
      }
   }

   /**
    * Awaits a Task from a coroutine. A Task that is already complete is resolved at once: its
    * exception is checked before cancellation, so a failed task throws its own exception rather
    * than CancellationException. A pending Task suspends the caller; ContinuationListener, run on
    * TaskExecutor, resumes the cancellable continuation, and getResult returns COROUTINE_SUSPENDED
    * until then.
    */
   public static final Object c(Task task, kotlin.coroutines.Continuation continuation) {
      try {
         Object result;
         if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
               throw exception;
            } else if (task.isCanceled()) {
               throw new CancellationException("Task " + task + " was cancelled normally.");
            } else {
               result = task.getResult();
            }
         } else {
            kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
            cancellable.initCancellability();
            task.addOnCompleteListener(TaskExecutor.INSTANCE, new ContinuationListener(cancellable));
            result = cancellable.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         }

         return result;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static final CollectionBuilder d(CollectionBuilder builder) {
      return builder.build();
   }

   /**
    * Inline descriptors are unwrapped recursively through element 0. For example, a value class
    * wrapping another value class around a String resolves to the String descriptor; other
    * descriptors come back as given.
    */
   public static final SerialDescriptor e(SerialDescriptor descriptor, SerializersModule module) {
      Intrinsics.checkNotNullParameter(descriptor, "<this>");
      Intrinsics.checkNotNullParameter(module, "module");
      if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE)) {
         KClass klass = e6_2.g(descriptor);
         if (klass != null) {
            module.getContextual(klass, kotlin.collections.CollectionsKt.emptyList());
         }
      } else if (descriptor.isInline()) {
         descriptor = e(descriptor.getElementDescriptor(0), module);
      }

      return descriptor;
   }

   /**
    * factor is the number of target units in one source unit. When the target is coarser, convert
    * truncates that to 0, so the value is divided by the number of source units per target unit
    * instead. For example, 1.5 s to ms gives factor 1000 and 1500.0, while 90 s to minutes gives
    * factor 0 and 90 / 60 = 1.5.
    */
   public static final double f(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
      Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
      long factor = DurationUnitKt.toTimeUnit(targetUnit).convert(1L, DurationUnitKt.toTimeUnit(sourceUnit));
      if (factor > 0L) {
         value *= (double)factor;
      } else {
         value /= (double)DurationUnitKt.toTimeUnit(sourceUnit).convert(1L, DurationUnitKt.toTimeUnit(targetUnit));
      }

      return value;
   }

   /**
    * TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE on
    * overflow; for example, 90 seconds to minutes gives 1.
    */
   public static final long g(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
      Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
      Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
      return DurationUnitKt.toTimeUnit(targetUnit).convert(value, DurationUnitKt.toTimeUnit(sourceUnit));
   }

   public static final CollectionBuilder h() {
      return new CollectionBuilder();
   }

   /**
    * Picks a hash map capacity that holds expectedSize entries under the 0.75 load factor. Sizes
    * below 3 get size plus 1, so 2 gives 3; 12 gives 12 / 0.75 + 1 = 17. Sizes of 2^30 and above
    * give Integer.MAX_VALUE, and negative sizes come back unchanged.
    */
   public static final int t(int expectedSize) {
      int capacity;
      if (expectedSize >= 0) {
         if (expectedSize < 3) {
            capacity = expectedSize + 1;
         } else if (expectedSize < 1073741824) {
            capacity = (int)((float)expectedSize / 0.75F + 1.0F);
         } else {
            capacity = Integer.MAX_VALUE;
         }
      } else {
         capacity = expectedSize;
      }

      return capacity;
   }

   /**
    * Returns an immutable one-entry map holding the first entry in the map's iteration order; an
    * empty map makes next() throw NoSuchElementException.
    */
   public static final Map B(Map map) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
      Map result = Collections.singletonMap(entry.getKey(), entry.getValue());
      Intrinsics.checkNotNullExpressionValue(result, "with(...)");
      return result;
   }

   /**
    * In metric mode distance is used as given; otherwise it is multiplied by 0.6213712 before
    * being formatted with the pattern "0.00".
    */
   public static String i(float distance) {
      String formatted;
      if (r()) {
         formatted = String.valueOf(com.google.firebase.sessions.v0_2.l(distance, "0.00"));
      } else {
         formatted = String.valueOf(com.google.firebase.sessions.v0_2.l(distance * 0.6213712F, "0.00"));
      }

      return androidx.recyclerview.widget.a_2.g(formatted);
   }

   /**
    * Applies the same unit conversion as i but returns the plain float text without a pattern.
    */
   public static String l(float distance) {
      if (!r()) {
         distance *= 0.6213712F;
      }

      return String.valueOf(distance);
   }

   /**
    * Any pace above 216000 gives the zero text. In imperial mode the pace is divided by 0.6213712,
    * because a mile is longer than a kilometre. For example, 300 metric gives 05'00", while in
    * imperial mode 300 becomes about 482.8, which gives 08'02". Minutes do not wrap at 60; %02d
    * only pads.
    */
   public static String v(float pace) {
      if (pace > 216000.0F) {
         return "00'00\"";
      } else {
         if (!r()) {
            pace /= 0.6213712F;
         }

         float sixty = 60;
         int seconds = (int)(pace % sixty);
         int minutes = (int)(pace / sixty);
         return androidx.recyclerview.widget.a_2.n(new Object[]{minutes}, 1, "%02d", "format(...)") + "'"
                 + androidx.recyclerview.widget.a_2.n(new Object[]{seconds}, 1, "%02d", "format(...)") + "\"";
      }
   }

   /**
    * A distance or time of zero or less returns the zero text before any division. In imperial
    * mode the distance is converted to miles first, so the minutes and seconds are taken from
    * DateUtils.divide(time, distance) in the chosen unit.
    */
   public static String k(float distance, float time) {
      if (!(distance <= 0.0F) && !(time <= 0.0F)) {
         if (!r()) {
            distance *= 0.6213712F;
         }

         String lineSeparator = LogConfig.LINE_SEPARATOR;
         com.google.firebase.sessions.v0_2.i("dis = " + distance);
         com.google.firebase.sessions.v0_2.i("time = " + time);
         double pace = DateUtils.divide(time, distance);
         double sixty = 60;
         return androidx.recyclerview.widget.a_2.n(new Object[]{(int)(pace / sixty)}, 1, "%02d", "format(...)") + "'"
                 + androidx.recyclerview.widget.a_2.n(new Object[]{(int)(pace % sixty)}, 1, "%02d", "format(...)") + "\"";
      } else {
         return "00'00\"";
      }
   }

   public static String m(double time, float distance) {
      if (!r()) {
         distance *= 0.6213712F;
      }

      // In imperial mode, distance has already been scaled by the conversion above when it reaches
      // this division.
      double speed = DateUtils.divide(distance * 1000, time) * 3.6;
      String formatted;
      // Formatted with the pattern "00.00" on both branches.
      if (r()) {
         formatted = String.valueOf(com.google.firebase.sessions.v0_2.l((float)speed, "00.00"));
      } else {
         formatted = String.valueOf(com.google.firebase.sessions.v0_2.l((float)(speed * 0.6213712F), "00.00"));
      }

      return androidx.recyclerview.widget.a_2.g(formatted);
   }

   public static String j() {
      String label;
      if (r()) {
         label = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.kmdistanceunit, "getContext().resources.getString(id)");
      } else {
         label = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.imdistanceunit, "getContext().resources.getString(id)");
      }

      return label;
   }

   /**
    * Pace unit label; in imperial mode it returns the same imdistanceunit string as j.
    */
   public static String n() {
      String label;
      if (r()) {
         label = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.sport_chart_pace_unit_km, "getContext().resources.getString(id)");
      } else {
         label = androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.imdistanceunit, "getContext().resources.getString(id)");
      }

      return label;
   }

   // Temperature unit setting 0 keeps Celsius; otherwise converts to Fahrenheit.
   public static float o(float celsius) {
      boolean celsiusUnit = SpUtils.getInt("CURR_UNIT_TEMP", 0) == 0;
      if (!celsiusUnit) {
         // The Celsius value is truncated toward zero before conversion: 36.6 gives 36 * 1.8 + 32
         // = 96.8.
         return (float)((int)celsius) * 1.8F + (float)32;
      }

      return celsius;
   }

   /**
    * Tries the handler stored under CoroutineExceptionHandler.Key in the context. If there is
    * none, or it throws, q is used.
    */
   public static final void p(CoroutineContext context, Throwable exception) {
      try {
         CoroutineExceptionHandler handler = (CoroutineExceptionHandler)context.get(CoroutineExceptionHandler.Key);
         if (handler != null) {
            handler.handleException(context, exception);
            return;
         }
      } catch (Throwable error) {
         // If the handler rethrows the very exception it was given, it is passed to q unchanged.
         // Any other failure is wrapped in a RuntimeException, which has the original attached
         // through m0_2.a.
         if (exception != error) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", error);
            com.google.android.gms.internal.measurement.m0_2.a(wrapped, exception);
            exception = wrapped;
         }

         q(context, exception);
         return;
      }

      q(context, exception);
   }

   /**
    * Offers the exception to every platform exception handler, then hands it to the current thread's
    * uncaught exception handler.
    */
   public static final void q(CoroutineContext context, Throwable exception) {
      for (CoroutineExceptionHandler handler : kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
         try {
            handler.handleException(context, exception);
         } catch (Throwable error) {
            // A platform handler that throws ExceptionSuccessfullyProcessed ends all reporting,
            // including the final uncaught-exception call below.
            if (error instanceof ExceptionSuccessfullyProcessed) {
               return;
            }

            Throwable reported;
            if (exception == error) {
               reported = exception;
            } else {
               reported = new RuntimeException("Exception while trying to handle coroutine exception", error);
               com.google.android.gms.internal.measurement.m0_2.a(reported, exception);
            }

            // A handler that fails is reported to the current thread's uncaught handler, and the
            // loop goes on to the next platform handler.
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
         }
      }

      // Attaches the coroutine context as a DiagnosticCoroutineContextException; a failure while
      // attaching is ignored so the final report still happens.
      try {
         com.google.android.gms.internal.measurement.m0_2.a(exception, new DiagnosticCoroutineContextException(context));
      } catch (Throwable ignored) {
      }

      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }

   // Distance unit setting 0 means metric.
   public static boolean r() {
      byte matches;
      // A missing setting reads as 0, so metric is the default.
      if (SpUtils.getInt("CURR_UNIT", 0) == 0) {
         matches = 1;
      } else {
         matches = 0;
      }

      boolean metric;
      if (matches != 0) {
         metric = true;
      } else {
         metric = false;
      }

      return metric;
   }

   // Checks whether a table exists in the main or temporary schema.
   public static boolean s(Database database, boolean temp, String tableName) {
      // A null database or an empty table name returns false without querying.
      if (database != null && !TextUtils.isEmpty(tableName)) {
         // Only the master table name is written into the SQL, picked from two fixed strings; the
         // type and table name are bound as parameters.
         String sql = EventPoster.concat("SELECT COUNT(*) FROM `", temp ? "sqlite_temp_master" : "sqlite_master",
                 "` WHERE type = ? AND name = ?");
         Cursor cursor = null;
         int count = 0;
         try {
            cursor = database.rawQuery(sql, new String[]{"table", tableName});
            if (cursor == null || !cursor.moveToFirst()) {
               return false;
            }

            count = cursor.getInt(0);
         } catch (Exception error) {
            error.printStackTrace();
         } finally {
            if (cursor != null) {
               cursor.close();
            }
         }

         return count > 0;
      }

      return false;
   }

   /**
    * Returns an immutable one-entry map built from the pair's first and second values.
    */
   public static final Map u(Pair pair) {
      Intrinsics.checkNotNullParameter(pair, "pair");
      Map result = Collections.singletonMap(pair.getFirst(), pair.getSecond());
      Intrinsics.checkNotNullExpressionValue(result, "singletonMap(...)");
      return result;
   }

   public static final void w(Continuation frame) {
      Intrinsics.checkNotNullParameter(frame, "frame");
   }

   /**
    * Reads every remaining byte of the packet into a new array. Sizes over Integer.MAX_VALUE are
    * rejected before any read.
    */
   public static byte[] x(ByteReadPacket packet) {
      try {
         long size = packet.getRemaining();
         if (size > 2147483647L) {
            throw new IllegalArgumentException("Unable to convert to a ByteArray: packet is too big");
         }

         int remaining = (int)size;
         Intrinsics.checkNotNullParameter(packet, "<this>");
         byte[] bytes;
         if (remaining != 0) {
            bytes = new byte[remaining];
            boolean release = true;
            // A null first chunk means nothing can be read; with remaining still above 0, the
            // EOFException below is thrown.
            ChunkBuffer chunk = io.ktor.utils.io.core.internal.UnsafeKt.prepareReadFirstHead(packet, 1);
            if (chunk != null) {
               int offset = 0;
               try {
                  while(true) {
                     // Each pass takes the smaller of the bytes still needed and the chunk's
                     // readable bytes, which is writePosition minus readPosition.
                     int count = Math.min(remaining, chunk.getWritePosition() - chunk.getReadPosition());
                     io.ktor.utils.io.core.BufferPrimitivesKt.readFully(chunk, bytes, offset, count);
                     remaining -= count;
                     offset += count;
                     if (remaining <= 0) {
                        break;
                     }

                     ChunkBuffer next;
                     try {
                        next = io.ktor.utils.io.core.internal.UnsafeKt.prepareReadNextHead(packet, chunk);
                     } catch (Throwable error) {
                        // release is cleared whenever prepareReadNextHead throws or returns null, so completeReadHead runs
                        // in finally only when the loop ended by filling the array.
                        release = false;
                        throw error;
                     }

                     if (next == null) {
                        release = false;
                        break;
                     }

                     chunk = next;
                  }
               } finally {
                  if (release) {
                     io.ktor.utils.io.core.internal.UnsafeKt.completeReadHead(packet, chunk);
                  }
               }
            }

            // Running out of chunks early reports how many bytes were still missing.
            if (remaining > 0) {
               throw new EOFException(EventPoster.concatNumber("Premature end of stream: expected ", remaining, " bytes"));
            }
         } else {
            // An empty packet reads nothing and returns an empty array.
            bytes = io.ktor.utils.io.core.internal.UnsafeKt.EmptyByteArray;
         }

         return bytes;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Decodes the whole input with a fresh decoder; Integer.MAX_VALUE as the character limit means
    * no practical cap.
    */
   public static String y(Input input, Charset charset) {
      Intrinsics.checkNotNullParameter(input, "<this>");
      Intrinsics.checkNotNullParameter(charset, "charset");
      CharsetDecoder decoder = charset.newDecoder();
      Intrinsics.checkNotNullExpressionValue(decoder, "charset.newDecoder()");
      return io.ktor.utils.io.charsets.EncodingKt.decode(decoder, input, Integer.MAX_VALUE);
   }

   /**
    * Reflectively calls a static method named by method that takes (Database, boolean) on each
    * class, in array order. An empty array does nothing. The first missing, inaccessible or
    * throwing method is printed and ends the loop, so later classes are not called.
    */
   public static void z(Database database, String method, boolean defaultValue, Class... classes) {
      if (classes.length >= 1) {
         try {
            int count = classes.length;

            for(int index = 0; index < count; ++index) {
               Method target = classes[index].getDeclaredMethod(method, new Class[]{Database.class, Boolean.TYPE});
               Object[] arguments = new Object[]{database, defaultValue};
               target.invoke(null, arguments);
            }

         } catch (NoSuchMethodException error) {
            error.printStackTrace();
         } catch (InvocationTargetException error) {
            error.printStackTrace();
         } catch (IllegalAccessException error) {
            error.printStackTrace();
         }
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
   // The chunk's bytes: the served buffer's memory getter carries a mangled name that Java source
   // cannot spell, so it is called through reflection.
   private static ByteBuffer memoryOf(ChunkBuffer chunk) {
      try {
         return (ByteBuffer) io.ktor.utils.io.core.Buffer.class.getMethod("getMemory-SK3TCg8").invoke(chunk);
      } catch (ReflectiveOperationException error) {
         throw new IllegalStateException(error);
      }
   }
}
