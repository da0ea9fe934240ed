/*
 * Holds process-wide helpers built on Kotlin and RxJava library calls: a shared SportUtils
 * reference and an empty Consumer, coroutine launch in a given scope, comparison that accepts
 * null, attaching suppressed exceptions, buffered stream copying, and a bounded UTF-8 encoder. The
 * encoder l writes into a ByteBuffer by absolute index and returns two counts packed into one int,
 * so a caller can resume where a call stopped.
 */
package com.google.android.gms.internal.measurement;

import com.dradanor.orunningplus.utils.SportUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shared helpers: the app's SportUtils object, coroutine launch, comparisons and stream copying.
 */
public final class m0_2 {
   /**
    * AppConfig in this package initializes each of its alias fields from this one reference.
    */
   public static final SportUtils b = SportUtils.INSTANCE;
   /**
    * An RxJava Consumer that does nothing with what it receives, for a subscribe call that needs a
    * callback but has no work to do.
    */
   public static final Consumer h = Functions.emptyConsumer();

   private m0_2() {
   }

   // Launches block in scope; a null context adds nothing to the scope's own.
   public static Job n(CoroutineScope scope, CoroutineContext context,
         Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
      // CoroutineStart.DEFAULT schedules the block immediately on the dispatcher of the combined
      // context.
      return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
   }

   // null sorts first.
   public static int i(Comparable a, Comparable b) {
      // Returns a negative value, zero or a positive value; for example i(null, 5) is negative and
      // i(null, null) is 0.
      return ComparisonsKt.compareValues(a, b);
   }

   public static void a(Throwable target, Throwable suppressed) {
      ExceptionsKt.addSuppressed(target, suppressed);
   }

   public static long j(InputStream input, OutputStream output) throws IOException {
      // Copies through an 8192-byte buffer until the input ends and returns the total bytes copied
      // as a long; neither stream is closed here.
      return ByteStreamsKt.copyTo(input, output, 8192);
   }

   /**
    * Encodes text[from, to) as UTF-8 into memory between offset and limit. Returns the characters
    * consumed in the high 16 bits and the bytes written in the low 16 bits; a character that does
    * not fit whole is left for the next call.
    */
   public static int l(ByteBuffer memory, CharSequence text, int from, int to, int offset, int limit) {
      int index = from;
      int position = offset;
      // Both limits are capped at 0xffff so each count fits its 16-bit half of the result; a
      // longer text or larger buffer takes several calls.
      int end = Math.min(to, from + 0xffff);
      int max = Math.min(limit, offset + 0xffff);
      while (index < end) {
         char ch = text.charAt(index);
         int codePoint = ch;
         int chars = 1;
         // A pair is joined only when its low half also lies before end, so a high surrogate that
         // is the last char in range falls to the next branch.
         if (Character.isHighSurrogate(ch) && index + 1 < end && Character.isLowSurrogate(text.charAt(index + 1))) {
            codePoint = Character.toCodePoint(ch, text.charAt(index + 1));
            chars = 2;
         } else if (Character.isSurrogate(ch)) {
            // A lone surrogate of either kind is written as the single byte '?' and consumes one
            // char.
            codePoint = '?';
         }
         // Below 0x80 one byte, below 0x800 two, below 0x10000 three, otherwise four; for example
         // 'é' (0xE9) takes two bytes and a joined surrogate pair takes four.
         int size = codePoint < 0x80 ? 1 : codePoint < 0x800 ? 2 : codePoint < 0x10000 ? 3 : 4;
         // The room check comes before any byte is written, so a character is never half written
         // and index still points at it when the loop stops.
         if (position + size > max) {
            break;
         }
         if (size == 1) {
            // Absolute put leaves the buffer's own position and limit untouched; progress is
            // reported only through the return value.
            memory.put(position, (byte) codePoint);
         } else if (size == 2) {
            // Trace for 0xE9: 0xc0 | (0xE9 >> 6) = 0xC3, then 0x80 | (0xE9 & 0x3f) = 0xA9, so the
            // bytes are C3 A9.
            memory.put(position, (byte) (0xc0 | (codePoint >> 6)));
            memory.put(position + 1, (byte) (0x80 | (codePoint & 0x3f)));
         } else if (size == 3) {
            memory.put(position, (byte) (0xe0 | (codePoint >> 12)));
            memory.put(position + 1, (byte) (0x80 | ((codePoint >> 6) & 0x3f)));
            memory.put(position + 2, (byte) (0x80 | (codePoint & 0x3f)));
         } else {
            memory.put(position, (byte) (0xf0 | (codePoint >> 18)));
            memory.put(position + 1, (byte) (0x80 | ((codePoint >> 12) & 0x3f)));
            memory.put(position + 2, (byte) (0x80 | ((codePoint >> 6) & 0x3f)));
            memory.put(position + 3, (byte) (0x80 | (codePoint & 0x3f)));
         }
         position += size;
         index += chars;
      }
      // Example: "aé" with room for 3 bytes consumes 2 chars and writes 3 bytes, which returns (2
      // << 16) | 3 = 0x20003.
      return ((index - from) << 16) | (position - offset);
   }
}
