/*
 * Gathers several unrelated helpers around one int field, a. The largest part, d, turns a string
 * into a PDF417 barcode. It builds high-level codewords from text, byte and numeric runs, picks a
 * column and row count, and appends the length codeword, padding and eight error-correction
 * codewords. It then draws each row through BarPatterns and rotates and scales the result into a
 * BitMatrix with p0 and g. Another encoder step, c, writes one codeword or mode switch to an
 * EncodingContext, while most static getters read a remote config string through k0 and map an
 * empty value to a default. The field a, set by a constructor, only decides what b and m return.
 */
package com.google.firebase.sessions;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.google.zxing.WriterException;
import com.htsmart.wristband2.WristbandManager;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.BleProtocolManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MusicController;
import com.dradanor.orunningplus.utils.SportUtils;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import audio.AudioSessionManager;
import com.google.zxing.BarcodeFormat;
import barcode.BarcodeWriter;
import ble.BleConnectionState;
import app.config.ConfigHolder;
import core.ByteCodec;
import core.EncodedValue;
import core.Entry;
import core.EntryInspector;
import app.core.ValueRanker;
import datamatrix.CodewordEncoder;
import datamatrix.EncodingContext;
import ecc.ErrorCorrectionTables;
import encoding.HexUtil;
import com.google.zxing.common.BitMatrix;
import kotlin.Lazy;
import patterns.BarPatterns;
import pdf417.HighLevelEncoding;
import registry.DefaultRegistry;
import registry.Registry;
import text.TextJoiner;
import util.EnumValues;

/**
 * Besides the PDF417 writer and the codeword step, its instance methods cast their argument to
 * Entry, convert data, build an empty collection or convert dp; only b and m read the field a.
 */
public final class y0_2 implements com.google.gson.internal.m_2, CodewordEncoder, BarcodeWriter, ValueRanker, EntryInspector {
   /**
    * Selector read by b, where 0 converts an EncodedValue and any other value casts to byte[], and
    * by m, where 2 yields a LinkedHashSet and any other value a ConcurrentHashMap; nothing in this
    * class changes it after construction.
    */
   public int a;
   public y0_2(int kind) {
      this.a = kind;
   }

   /**
    * For example 12 stays 12 while 24 and 5 both become 0, so b then takes its EncodedValue path.
    */
   public y0_2(int kind, int ignored) {
      // Only the known kinds are kept, every other value falls back to 0.
      this(kind == 1 || (kind >= 7 && kind <= 23) || (kind >= 25 && kind <= 27) ? kind : 0);
   }

   /**
    * Any argument gives a == 1, so b casts to byte[] and m returns a ConcurrentHashMap.
    */
   public y0_2(Object ignored) {
      this(1);
   }

   /**
    * a == 0: b converts through ByteCodec and m returns a ConcurrentHashMap.
    */
   public y0_2() {
      this(0);
   }

   // Encodes the text as a PDF417 symbol.
   @Override
   public BitMatrix d(String str, BarcodeFormat formats) throws WriterException {
      // Any other format is refused before any encoding work, with an IllegalArgumentException
      // rather than a WriterException.
      if (formats != BarcodeFormat.PDF_417) {
         throw new IllegalArgumentException("Can only encode PDF_417, but got " + String.valueOf(formats));
      } else {
         // Reading the table makes sure the encoder class is initialized.
         byte[] table = HighLevelEncoding.TABLE;
         // builder collects the high-level codewords as chars, one char per codeword; its length
         // later becomes the source codeword count.
         StringBuilder builder = new StringBuilder(str.length());
         Charset charset = HighLevelEncoding.DEFAULT_CHARSET;
         int length = str.length();
         // The ordinal picks the compaction: 1 encodes the whole string as text, 2 as bytes, 3 as
         // one numeric run, and any other value runs the automatic loop below.
         int compaction = EnumValues.ordinal(1);
         encoding: {
            if (compaction != 1) {
               if (compaction != 2) {
                  if (compaction != 3) {
                     // Automatic compaction: switch between numeric, text and byte runs.
                     int position = 0;
                     int encodingMode = 0;
                     segments: while (true) {
                        // Reset on every pass of the outer loop, so after a numeric run the next
                        // text run starts again from sub-mode 0; encodeText returns the sub-mode
                        // to carry into the next text run.
                        int textSubMode = 0;
                        while (position < length) {
                           int strLength = str.length();
                           int numericCount;
                           // Counts the digits starting at position; for example "1234567890123AB"
                           // from position 0 gives 13.
                           if (position < strLength) {
                              char ch = str.charAt(position);
                              numericCount = 0;
                              int index = position;
                              while (ch >= '0' && ch <= '9' && index < strLength) {
                                 numericCount++;
                                 if (++index < strLength) {
                                    ch = str.charAt(index);
                                 }
                              }
                           } else {
                              numericCount = 0;
                           }
                           if (numericCount >= 13) {
                              builder.append('\u0386');
                              HighLevelEncoding.encodeNumeric(builder, position, numericCount, str);
                              position += numericCount;
                              encodingMode = 2;
                              continue segments;
                           }
                           // Measures the text run: tab, newline, carriage return and ' ' to '~'
                           // count as text, digit runs under 13 are absorbed, and the scan stops
                           // at a non-text character or at a 13-digit run, which is left out of
                           // textCount. For "AB1234567890123", textCount = 15 - 0 - 13 = 2.
                           int index = position;
                           int textCount;
                           while (true) {
                              if (index < strLength) {
                                 char ch = str.charAt(index);
                                 int digits = 0;
                                 while (digits < 13 && ch >= '0' && ch <= '9' && index < strLength) {
                                    digits++;
                                    if (++index < strLength) {
                                       ch = str.charAt(index);
                                    }
                                 }
                                 if (digits >= 13) {
                                    textCount = index - position - digits;
                                    break;
                                 }
                                 // A shorter digit run is absorbed and the scan resumes at the
                                 // character after it.
                                 if (digits > 0) {
                                    continue;
                                 }
                                 char next = str.charAt(index);
                                 if (next == '\t' || next == '\n' || next == '\r' || (next >= ' ' && next <= '~')) {
                                    index++;
                                    continue;
                                 }
                              }
                              textCount = index - position;
                              break;
                           }
                           // Text runs under five characters go to byte mode unless the whole
                           // string was digits. Continuing "AB1234567890123": textCount is 2, so
                           // "AB" is written as bytes and the 13 digits then follow as a numeric
                           // run.
                           if (textCount < 5 && numericCount != length) {
                              CharsetEncoder encoder = charset.newEncoder();
                              int end;
                              // Extends the byte run until a 13-digit run starts, and rejects any
                              // character the charset encoder cannot encode with a WriterException
                              // naming it.
                              for (end = position; end < strLength; end++) {
                                 char ch = str.charAt(end);
                                 int digits = 0;
                                 int next;
                                 for (; digits < 13 && ch >= '0' && ch <= '9'; ch = str.charAt(next)) {
                                    digits++;
                                    next = end + digits;
                                    if (next >= strLength) {
                                       break;
                                    }
                                 }
                                 if (digits >= 13) {
                                    break;
                                 }
                                 char current = str.charAt(end);
                                 if (!encoder.canEncode(current)) {
                                    throw new WriterException("Non-encodable character detected: " + current
                                          + " (Unicode: " + (int) current + ")");
                                 }
                              }
                              int byteCount = end - position;
                              // Forces at least one character, so position always advances and the
                              // loop cannot stall.
                              if (byteCount == 0) {
                                 byteCount = 1;
                              }
                              int byteEnd = byteCount + position;
                              byte[] bytes = str.substring(position, byteEnd).getBytes(charset);
                              if (bytes.length == 1 && encodingMode == 0) {
                                 HighLevelEncoding.encodeBinary(bytes, 1, 0, builder);
                              } else {
                                 HighLevelEncoding.encodeBinary(bytes, bytes.length, encodingMode, builder);
                                 textSubMode = 0;
                                 encodingMode = 1;
                              }
                              position = byteEnd;
                              continue;
                           }
                           if (encodingMode != 0) {
                              builder.append('\u0384');
                              encodingMode = 0;
                              textSubMode = 0;
                           }
                           textSubMode = HighLevelEncoding.encodeText(str, position, textCount, builder, textSubMode);
                           position += textCount;
                        }
                        // Reached once position hits length; skips the forced numeric, byte and
                        // text branches below.
                        break encoding;
                     }
                  }
                  // Compaction 3 treats the whole string as one numeric run.
                  builder.append('\u0386');
                  HighLevelEncoding.encodeNumeric(builder, 0, length, str);
               } else {
                  byte[] bytes = str.getBytes(charset);
                  HighLevelEncoding.encodeBinary(bytes, bytes.length, 1, builder);
               }
            } else {
               HighLevelEncoding.encodeText(str, 0, length, builder, 0);
            }
         }
         String highLevel = builder.toString();
         int sourceCodeWords = highLevel.length();
         float bestRatio = 0.0F;
         int[] dimension = null;
         for (int cols = 2; cols <= 30; cols++) {
            // total counts the source codewords plus the length codeword plus 8 error-correction
            // codewords; the next two steps make rows the ceiling of total / cols, e.g. total 30
            // with 3 columns gives 30/3 + 1 = 11, and 33 >= 33 lowers it to 10.
            int total = sourceCodeWords + 1 + 8;
            int rows = total / cols + 1;
            if (cols * rows >= total + cols) {
               rows--;
            }
            // Rows only shrink as columns grow, so once fewer than two rows would be needed no
            // wider layout is tried.
            if (rows < 2) {
               break;
            }
            // Layouts over 30 rows are skipped. The pair whose (cols*17+69)*0.357/(rows*2) lies
            // nearest 3.0 wins, a tie going to the later column count. For 20 source codewords
            // (total 29): 3x10 gives 2.14, 4x8 gives 3.06 and 5x6 gives 4.58, so 4 columns and 8
            // rows are kept.
            if (rows <= 30) {
               float ratio = (cols * 17 + 69) * 0.357F / (rows * 2.0F);
               if (dimension == null || !(Math.abs(ratio - 3.0F) > Math.abs(bestRatio - 3.0F))) {
                  dimension = new int[]{cols, rows};
                  bestRatio = ratio;
               }
            }
         }
         // Runs only when the search kept nothing: a 2x2 layout is used if two columns would need
         // fewer than two rows, otherwise the message does not fit.
         if (dimension == null) {
            int total = sourceCodeWords + 1 + 8;
            int rows = total / 2 + 1;
            if ((rows * 2 >= total + 2 ? rows - 1 : rows) < 2) {
               dimension = new int[]{2, 2};
            }
         }
         if (dimension == null) {
            throw new WriterException("Unable to fit message in columns");
         }
         int cols = dimension[0];
         int rows = dimension[1];
         int capacity = cols * rows - 8;
         int pad;
         if (capacity > sourceCodeWords + 1) {
            pad = capacity - sourceCodeWords - 1;
         } else {
            pad = 0;
         }
         // Messages whose source codewords plus nine exceed 929 are rejected here, after the
         // layout has been chosen.
         if (sourceCodeWords + 8 + 1 > 929) {
            throw new WriterException("Encoded message contains too many code words, message too big (" + str.length()
                  + " bytes)");
         }
         int dataCount = sourceCodeWords + pad + 1;
         StringBuilder dataBuilder = new StringBuilder(dataCount);
         // The first data codeword is the count of data codewords including itself: 1 + 20 + 3 =
         // 24 in the example.
         dataBuilder.append((char) dataCount);
         dataBuilder.append(highLevel);
         for (int p = 0; p < pad; p++) {
            dataBuilder.append('\u0384');
         }
         String dataCodewords = dataBuilder.toString();
         // Reed-Solomon error correction codewords over GF(929).
         char[] ec = new char[8];
         // Each data codeword is folded in: t1 combines it with ec[7] mod 929, then each ec[k]
         // becomes ec[k-1] minus coefficient times t1, kept within 0..928 by adding 929 instead of
         // going negative, with coefficients from row 2 of the table.
         int dataLength = dataCodewords.length();
         int index = 0;
         int k;
         while (true) {
            // k is reset to 7 on every pass, so when the loop ends it is 7 and the output loop
            // below starts from the top entry.
            k = 7;
            if (index >= dataLength) {
               break;
            }
            int t1 = (dataCodewords.charAt(index) + ec[7]) % 929;
            int[][] coefficients;
            while (true) {
               coefficients = ErrorCorrectionTables.COEFFICIENTS;
               if (k <= 0) {
                  break;
               }
               int t2 = 929 - coefficients[2][k] * t1 % 929;
               int previous = k - 1;
               ec[k] = (char) ((ec[previous] + t2) % 929);
               k = previous;
            }
            ec[0] = (char) ((929 - t1 * coefficients[2][0] % 929) % 929);
            index++;
         }
         StringBuilder ecBuilder = new StringBuilder(8);
         // Writes ec[7] down to ec[0], replacing each nonzero value c with 929 - c; zero stays
         // zero because 929 would be out of range.
         for (; k >= 0; k--) {
            char c = ec[k];
            if (c != '\0') {
               ec[k] = (char) (929 - c);
            }
            ecBuilder.append(ec[k]);
         }
         String ecCodewords = ecBuilder.toString();
         com.obvelio.fundo.dfu.q0_2 barcodeMatrix = new com.obvelio.fundo.dfu.q0_2(rows, cols);
         String fullCodewords = TextJoiner.concat(dataCodewords, ecCodewords);
         // codeword walks fullCodewords in order, cols per row; the padding above makes rows *
         // cols equal the data plus eight error-correction codewords.
         int codeword = 0;
         for (int row = 0; row < rows; row++) {
            // Each row uses cluster row % 3 of CODEWORD_TABLE and writes, in order, a 17-wide
            // fixed pattern, the left indicator, cols codewords, the right indicator and an
            // 18-wide fixed pattern.
            int cluster = row % 3;
            barcodeMatrix.a++;
            BarPatterns.appendPattern(130728, 17, barcodeMatrix.a());
            int base;
            int leftIndicator;
            int rightOffset;
            // Indicator values add row / 3 * 30 to a part taken from rows - 1, cols - 1 or the
            // offset 6. For 8 rows and 4 columns: row 0 gives left 2 and right 3, row 1 left 7 and
            // right 2, row 2 left 3 and right 7.
            if (cluster == 0) {
               base = row / 3 * 30;
               leftIndicator = (rows - 1) / 3 + base;
               rightOffset = cols - 1;
            } else if (cluster == 1) {
               base = row / 3 * 30;
               int lastRow = rows - 1;
               leftIndicator = base + 6 + lastRow % 3;
               rightOffset = lastRow / 3;
            } else {
               int rowBase = row / 3 * 30;
               leftIndicator = cols - 1 + rowBase;
               base = rowBase + 6;
               rightOffset = (rows - 1) % 3;
            }
            int rightIndicator = rightOffset + base;
            int[][] patterns = BarPatterns.CODEWORD_TABLE;
            BarPatterns.appendPattern(patterns[cluster][leftIndicator], 17, barcodeMatrix.a());
            for (int column = 0; column < cols; column++) {
               BarPatterns.appendPattern(patterns[cluster][fullCodewords.charAt(codeword)], 17, barcodeMatrix.a());
               codeword++;
            }
            BarPatterns.appendPattern(patterns[cluster][rightIndicator], 17, barcodeMatrix.a());
            BarPatterns.appendPattern(260649, 18, barcodeMatrix.a());
         }
         byte[][] scaled = barcodeMatrix.b(1, 4);
         boolean rotate;
         // If the first render is taller than wide it is turned with p0, and rotate makes the
         // rescaled render below get the same turn.
         if (scaled[0].length < scaled.length) {
            scaled = p0(scaled);
            rotate = true;
         } else {
            rotate = false;
         }
         // The scale keeps the longer side within 500: a 200 x 50 render gives min(2, 10) = 2,
         // while a factor of 1 keeps the first render.
         int scale = Math.min(500 / scaled[0].length, 500 / scaled.length);
         BitMatrix result;
         if (scale > 1) {
            // The second argument is four times the first, the same proportion as the first
            // render's (1, 4).
            byte[][] rescaled = barcodeMatrix.b(scale, scale << 2);
            // Every output gets a 30-cell border from g.
            result = g(rotate ? p0(rescaled) : rescaled, 30);
         } else {
            result = g(scaled, 30);
         }
         return result;
      }
   }

   /**
    * Throws ClassCastException when the argument is not an Entry; otherwise returns its active
    * flag.
    */
   @Override
   public boolean e(Object suffix) {
      return ((Entry) suffix).isActive();
   }

   /**
    * Same cast rule as e; returns the Entry's priority unchanged.
    */
   @Override
   public int f(Object suffix) {
      return ((Entry) suffix).getPriority();
   }

   /**
    * The instance is created on the first getValue of the lazy holder and the same one is returned
    * on every later call.
    */
   public static AudioSessionManager A() {
      return (AudioSessionManager)AudioSessionManager.lazyInstance.getValue();
   }

   public static String q() {
      // An empty config value gives ""; a URL whose host is among the sync servers is rebuilt by
      // buildUrlWithParams with false, and any other URL is returned as is.
      String code = k0("faq_healthconnect_url");
      if (code.length() > 0) {
         if (SportUtils.isHostInSyncServers(code)) {
            return SportUtils.buildUrlWithParams(code, false);
         }
         return code;
      }
      return "";
   }

   public static byte[][] p0(byte[][] matrix) {
      // Turns the matrix a quarter turn clockwise: cell (i, j) moves to (j, height - 1 - i), so in
      // a 2 x 3 input the bottom-left cell becomes the top-left of the 3 x 2 result.
      byte[][] rotated = new byte[matrix[0].length][matrix.length];
      for (int i = 0; i < matrix.length; i++) {
         int n = matrix.length - i - 1;
         for (int j = 0; j < matrix[0].length; j++) {
            rotated[j][n] = matrix[i][j];
         }
      }
      return rotated;
   }

   public static BitMatrix g(byte[][] matrix, int border) {
      // left holds the width and top the height, each with the border added on both sides.
      int left = matrix[0].length + border * 2;
      int top = matrix.length + border * 2;
      BitMatrix bitMatrix = new BitMatrix(left, top);
      // Start from an empty matrix.
      bitMatrix.clear();
      for (int iNum = 0; iNum < matrix.length; iNum++) {
         byte[] row = matrix[iNum];
         for (int row_i = 0; row_i < matrix[0].length; row_i++) {
            // Only cells equal to 1 are set, and rows are flipped vertically: for a 2-row input
            // with border 30 (top 62), row 0 lands at y 31 and row 1 at y 30.
            if (row[row_i] == 1) {
               bitMatrix.set(row_i + border, top - border - iNum - 1);
            }
         }
      }
      return bitMatrix;
   }

   public static Registry B() {
      // Returns the same DefaultRegistry instance on every call.
      return DefaultRegistry.INSTANCE;
   }

   // These only read ConfigHolder so that it gets initialized.
   public static void D() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void E() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void F() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void G() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void H() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void I() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void J() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void K() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void L() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void M() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void N() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void O() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void P() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void Q() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void R() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void S() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void T() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void U() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void V() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void W() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void X() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void Y() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void Z() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void a0() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void b0() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void c0() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void d0() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void e0() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static void l() {
      y0_2 settings = ConfigHolder.settings;
   }

   public static String r() {
      // An empty value maps to "000000"; any other string is returned unchanged, and s applies the
      // same rule to another key.
      String code = k0("fbrc_cloud");
      return code.length() == 0 ? "000000" : code;
   }

   public static String s() {
      String code = k0("fbrc_doc");
      return code.length() == 0 ? "000000" : code;
   }

   public static BleConnectionState i0() {
      // Lazy holder in BleProtocolManager, separate from the one y reads.
      return (BleConnectionState)BleProtocolManager.lazySecondSetting.getValue();
   }

   public static String j() {
      // A config value equal to "X" is treated like an empty one, so both yield "".
      String code = k0("ai_chatgpt_api_key");
      if (kotlin.jvm.internal.Intrinsics.areEqual(code, "X")) {
         code = "";
      }
      return code.length() == 0 ? "" : code;
   }

   public static String j0() {
      // Unlike the other string getters, an empty value yields a single space rather than "".
      String code = k0("strava_client_secret");
      return code.length() > 0 ? code : " ";
   }

   public static String o() {
      String code = k0("app_beian");
      return code.length() == 0 ? "" : code;
   }

   public static String n() {
      // No default: whatever the config holds, empty included, is returned.
      return k0("otav2_url");
   }

   public static boolean v() {
      // True only for exactly "1"; empty or any other text is false.
      return kotlin.jvm.internal.Intrinsics.areEqual(k0("google_fit_status"), "1");
   }

   public static String i() {
      String code = k0("agps_download_data");
      return code.length() == 0 ? "" : code;
   }

   public static boolean n0() {
      // An empty value counts as enabled; otherwise only the integer 1 enables it, and non-numeric
      // text makes parseInt throw NumberFormatException. x, f0 and w follow the same rule.
      String code = k0("weight_mgmt_status");
      return code.length() == 0 || Integer.parseInt(code) == 1;
   }

   public static boolean x() {
      String code = k0("healthconnect_status");
      return code.length() == 0 || Integer.parseInt(code) == 1;
   }

   public static boolean f0() {
      String code = k0("cycle_tracking_status");
      return code.length() == 0 || Integer.parseInt(code) == 1;
   }

   public static boolean w() {
      String code = k0("gps_mode_status");
      return code.length() == 0 || Integer.parseInt(code) == 1;
   }

   public static boolean h0() {
      // Opposite default to n0: empty means disabled, and only the integer 1 enables it.
      String code = k0("rp_status");
      return code.length() != 0 && Integer.parseInt(code) == 1;
   }

   public static boolean C() {
      // Same outcome as h0: an empty value leaves val at 0, so the result is false.
      String code = k0("fiam_status");
      int val = 0;
      if (code.length() > 0) {
         val = Integer.parseInt(code);
      }
      return val == 1;
   }

   public static final void a(AudioManager audioManager, int keyCode) {
      Lazy logger = MusicController.lazyInstance;
      // Sends action 0 (ACTION_DOWN) then action 1 (ACTION_UP) for the same key code, so the
      // receiver sees one full press.
      audioManager.dispatchMediaKeyEvent(new KeyEvent(0, keyCode));
      audioManager.dispatchMediaKeyEvent(new KeyEvent(1, keyCode));
   }

   public static String k0(String remoteConfig) {
      // Every config getter in this class goes through here; the key is passed straight to the
      // remote config's getString.
      return AppServices.INSTANCE.getRemoteConfig().getString(remoteConfig);
   }

   public static BleProtocolManager y() {
      return (BleProtocolManager)BleProtocolManager.lazyFirstSetting.getValue();
   }

   public static WristbandManager u() {
      // The FitCloud SDK's one manager, set up by WristbandApplication.init.
      return com.htsmart.wristband2.WristbandApplication.getWristbandManager();
   }

   public static int l0() {
      String code = k0("weather_distance_threshold");
      // Positive numbers are returned; empty, zero or negative values fall back to 0.
      return code.length() != 0 && Integer.parseInt(code) > 0 ? Integer.parseInt(code) : 0;
   }

   public static int m0() {
      String code = k0("weather_shielding_time");
      // Same rule with fallback 2, so a configured 0 also becomes 2; p uses fallback 12 the same
      // way.
      return code.length() != 0 && Integer.parseInt(code) > 0 ? Integer.parseInt(code) : 2;
   }

   public static int p() {
      String code = k0("clock_dial_shielding_time");
      return code.length() != 0 && Integer.parseInt(code) > 0 ? Integer.parseInt(code) : 12;
   }

   public static int t() {
      String code = k0("firmware_shielding_time");
      // Unlike m0 and p, zero is accepted here; only empty or negative values fall back to 12.
      return (code.length() == 0 || Integer.parseInt(code) < 0) ? 12 : Integer.parseInt(code);
   }

   // Writes the next codeword(s): digit pairs, a mode latch or a single character.
   @Override
   public void c(EncodingContext context) {
      String msg = context.message;
      // n counts consecutive digits starting at position; the loop stops at the first non-digit or
      // at the end of the message.
      int n = 0;
      int i = context.position;

      while (i < msg.length()) {
         char currentChar = msg.charAt(i);
         if (currentChar >= '0' && currentChar <= '9' && i < msg.length()) {
            n++;
            if (i + 1 < msg.length()) {
               currentChar = msg.charAt(i + 1);
            }
            i++;
         } else {
            break;
         }
      }

      // Two digits go into one codeword n * 10 + d + 130, e.g. "47" gives 4*10 + 7 + 130 = 177,
      // and position moves on by 2.
      if (n >= 2) {
         i = msg.charAt(context.position);
         int currentChar = msg.charAt(context.position + 1);
         if ((i < 48 || i > 57) || (currentChar < 48 || currentChar > 57)) {
            throw new IllegalArgumentException("not digits: " + (char)i + (char)currentChar);
         }

         n = i - 48;
         currentChar = currentChar - 48;
         context.writeCodeword((char)(n * 10 + currentChar + 130));
         context.position += 2;
      } else {
         i = context.getCurrentChar();
         // A nonzero look-ahead result writes one switch codeword (230, 239, 238, 240 or 231 for
         // modes 1 to 5) and records the mode in newEncoding without consuming a character; a mode
         // outside 0 to 5 throws IllegalStateException.
         n = HexUtil.lookAheadMode(context.position, 0, msg);
         if (n != 0) {
            if (n != 1) {
               if (n != 2) {
                  if (n != 3) {
                     if (n != 4) {
                        if (n != 5) {
                           throw new IllegalStateException("Illegal mode: " + n);
                        }

                        context.writeCodeword((char)231);
                        context.newEncoding = 5;
                     } else {
                        context.writeCodeword((char)240);
                        context.newEncoding = 4;
                     }
                  } else {
                     context.writeCodeword((char)238);
                     context.newEncoding = 3;
                  }
               } else {
                  context.writeCodeword((char)239);
                  context.newEncoding = 2;
               }
            } else {
               context.writeCodeword((char)230);
               context.newEncoding = 1;
            }
         } else if (HexUtil.isExtendedAscii((char)i)) {
            context.writeCodeword((char)235);
            context.writeCodeword((char)(i - 128 + 1));
            context.position++;
         } else {
            context.writeCodeword((char)(i + 1));
            context.position++;
         }
      }
   }

   @Override
   public byte[] b(Serializable encodedData) {
      // With a == 0 the argument must be an EncodedValue, whose value goes through
      // ByteCodec.toBytes; with any other a it must already be a byte[], else ClassCastException.
      switch (a) {
         case 0:
            return ByteCodec.toBytes(((EncodedValue) (Object) encodedData).value);
         default:
            return (byte[]) encodedData;
      }
   }

   public int h(Context context, float dp) {
      // Converts dp to pixels, rounding by adding 0.5 before the int cast: 10 dp at density 2.625
      // gives 26.25 + 0.5, so 26.
      return (int)(0.5F + dp * context.getResources().getDisplayMetrics().density);
   }

   public static MusicController z() {
      // Same lazy holder that a() reads before dispatching keys.
      return (MusicController)MusicController.lazyInstance.getValue();
   }

   public static String k() {
      String appStability = k0("appstability_url");
      // A non-empty URL gets an apppkg parameter, joined with '&' when it already contains '?' and
      // with '?' otherwise, so a URL ending in "?x=1" becomes "...?x=1&apppkg=" plus the value;
      // the sync-server rewrite of q then applies.
      if (appStability.length() > 0) {
         String queryParams = kotlin.text.StringsKt.contains(appStability, "?", false) ? "&" : "?";
         StringBuilder builder = new StringBuilder().append(appStability).append(queryParams).append("apppkg=");
         SportUtils params = com.google.android.gms.internal.measurement.m0_2.b;
         appStability = builder.append(com.goodix.ble.libble.v2.impl.procedure.b.j(OSportApplication.Companion, params)).toString();
         if (SportUtils.isHostInSyncServers(appStability)) {
            appStability = SportUtils.buildUrlWithParams(appStability, false);
         }
         return appStability;
      } else {
         return "";
      }
   }

   public static String g0() {
      // Same rule as q, for a different config key.
      String code = k0("faq_notification_url");
      if (code.length() > 0) {
         if (SportUtils.isHostInSyncServers(code)) {
            return SportUtils.buildUrlWithParams(code, false);
         }
         return code;
      }
      return "";
   }

   public static boolean o0(String deviceNumber) {
      String remoteConfig = AppServices.INSTANCE.getRemoteConfig().getString("device_heartrate_no");
      // Removes all whitespace, so a value spread over several lines still parses as one JSON
      // array.
      String deviceListStr = new kotlin.text.Regex("\\s").replace(remoteConfig, "");
      String lineSeparator = LogConfig.LINE_SEPARATOR;
      String message = "deviceListStr = " + deviceListStr;
      v0_2.u(message, "FBRCUtils");
      boolean result = true;

      // Returns false when any array element equals deviceNumber, and true when nothing matches,
      // when the config is empty or when an IllegalStateException is thrown, e.g. by
      // getAsJsonArray on a non-array value; result is never reset, so a match found before such
      // an exception still gives false.
      if (deviceListStr.length() > 0) {
         try {
            for (com.google.gson.JsonElement item : com.google.firebase.sessions.settings.d.o0(deviceListStr).getAsJsonArray()) {
               if (kotlin.jvm.internal.Intrinsics.areEqual(item.getAsString(), deviceNumber)) {
                  result = false;
               }
            }
         } catch (IllegalStateException e) {
            String errorSeparator = LogConfig.LINE_SEPARATOR;
            v0_2.u("异常捕获", "FBRCUtils");
         }
      } else {
         v0_2.u("deviceListStr is null", "FBRCUtils");
      }

      return result;
   }

   @Override
   public Object m() {
      // a == 2 yields an empty LinkedHashSet; every other value yields a fresh ConcurrentHashMap.
      if (this.a == 2) {
         return new LinkedHashSet();
      } else {
         return new ConcurrentHashMap();
      }
   }
}
