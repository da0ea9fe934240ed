package com.google.firebase.sessions.settings;

import android.content.Context;
import android.location.Location;

import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory;
import com.dradanor.orunningplus.manager.CrpBleWatchManager;
import com.dradanor.orunningplus.manager.ChannelSyncManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.bluetooth.FundoBluetoothManager;
import menu.PopupMenuItemListener;

/**
 * Date and time helpers, plus the app's shared device managers. An instance is a keyed helper:
 * the kind tells its use (for example a message type), and it converts sizes and parses stored
 * times.
 */
public final class d {
   public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
   public final int a;

   public d(int kind) {
      this.a = kind;
   }

   public d(int kind, int ignored) {
      this(kind);
   }

   // dp to whole pixels, rounded.
   public int j(Context context, float dp) {
      return (int) (0.5F + dp * context.getResources().getDisplayMetrics().density);
   }

   // A stored time in milliseconds, as text, back to a Date.
   public Date u(String millis) {
      return new Date(Long.parseLong(millis.trim()));
   }

   private static Calendar calendar(Date date) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      return calendar;
   }

   private static int field(Date date, int field) {
      return calendar(date).get(field);
   }

   private static Calendar startOfDay(Calendar calendar) {
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      return calendar;
   }

   private static Date addDays(Date date, int days) {
      Calendar calendar = calendar(date);
      calendar.add(Calendar.DATE, days);
      return calendar.getTime();
   }

   // The first day (at 00:00) of the week holding date, for a week that starts on firstDay.
   private static Date weekStart(Date date, int firstDay) {
      Calendar calendar = startOfDay(calendar(date));
      int back = (calendar.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
      calendar.add(Calendar.DATE, -back);
      return calendar.getTime();
   }

   // The last moment (23:59:59) of the week holding date, for a week that starts on firstDay.
   private static Date weekEnd(Date date, int firstDay) {
      return endOfDay(addDays(weekStart(date, firstDay), 6));
   }

   private static Date endOfDay(Date date) {
      Calendar calendar = calendar(date);
      calendar.set(Calendar.HOUR_OF_DAY, 23);
      calendar.set(Calendar.MINUTE, 59);
      calendar.set(Calendar.SECOND, 59);
      calendar.set(Calendar.MILLISECOND, 0);
      return calendar.getTime();
   }

   private static String twoDigits(int value) {
      return String.format(Locale.ENGLISH, "%02d", value);
   }

   public static int e0(Date date) {
      return field(date, Calendar.YEAR);
   }

   // 1 to 12.
   public static int G(Date date) {
      return field(date, Calendar.MONTH) + 1;
   }

   public static int v(Date date) {
      return field(date, Calendar.DAY_OF_MONTH);
   }

   public static int z(Date date) {
      return field(date, Calendar.HOUR_OF_DAY);
   }

   public static int E(Date date) {
      return field(date, Calendar.MINUTE);
   }

   public static int p(Date date) {
      return field(date, Calendar.MINUTE);
   }

   public static int N(Date date) {
      return field(date, Calendar.SECOND);
   }

   public static int f0(Date date) {
      return field(date, Calendar.WEEK_OF_YEAR);
   }

   // Sunday is 1, Saturday is 7.
   public static int T(Date date) {
      return field(date, Calendar.DAY_OF_WEEK);
   }

   public static int I(Date date) {
      return calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
   }

   // month is 1 to 12.
   public static int H(int year, int month) {
      Calendar calendar = Calendar.getInstance();
      calendar.clear();
      calendar.set(year, month - 1, 1);
      return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
   }

   public static boolean j0(Date date) {
      Calendar today = Calendar.getInstance();
      Calendar other = calendar(date);
      return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
            && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
   }

   // 00:00 of the day.
   public static Date r(Date date) {
      return startOfDay(calendar(date)).getTime();
   }

   public static Date q(Date date) {
      return r(date);
   }

   // The first day of the month, at 00:00.
   public static Date J(Date date) {
      Calendar calendar = startOfDay(calendar(date));
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      return calendar.getTime();
   }

   // The next day.
   public static Date K(Date date) {
      return addDays(date, 1);
   }

   // The same day a week earlier.
   public static Date M(Date date) {
      return addDays(date, -7);
   }

   public static Date L(Date date) {
      return addDays(date, -7);
   }

   // Week starts by the "time_format_week" setting: 0 Sunday, 1 Monday, 2 Saturday.
   public static Date b0(Date date) {
      return weekStart(date, Calendar.SUNDAY);
   }

   public static Date a0(Date date) {
      return weekStart(date, Calendar.MONDAY);
   }

   public static Date c0(Date date) {
      return weekStart(date, Calendar.SATURDAY);
   }

   public static Date X(Date date) {
      return weekEnd(date, Calendar.SUNDAY);
   }

   public static Date W(Date date) {
      return weekEnd(date, Calendar.MONDAY);
   }

   public static Date Y(Date date) {
      return weekEnd(date, Calendar.SATURDAY);
   }

   // The end of the week that starts on weekStart.
   public static Date b(Date weekStart) {
      return endOfDay(addDays(weekStart, 6));
   }

   // A null pattern means "yyyy-MM-dd HH:mm:ss".
   public static String f(String pattern, Date date) {
      return new SimpleDateFormat(pattern == null ? DATE_TIME : pattern, Locale.getDefault()).format(date);
   }

   public static String n(Date date) {
      return f(DATE_TIME, date == null ? new Date() : date);
   }

   public static String g(Date date) {
      return f("yyyy-MM-dd HH:mm", date);
   }

   public static String Q(Date date) {
      return f("HH:mm", date);
   }

   // The "SELECT_DATE" text of a day, as the calendar screen reads it.
   public static String t(Date date) {
      return f("yyyy-MM-dd", date);
   }

   // null when the text does not match the pattern.
   public static Date q0(String text, String pattern) {
      try {
         return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
      } catch (ParseException e) {
         return null;
      }
   }

   public static Date l0(String text) {
      return q0(text, "yyyy-MM-dd");
   }

   // Milliseconds of a clock time such as "22:30" read with the given format.
   public static long r0(String text, SimpleDateFormat format) {
      try {
         return format.parse(text).getTime();
      } catch (ParseException e) {
         return 0L;
      }
   }

   // "yyyy-MM-dd HH:mm:ss" as epoch milliseconds, in text.
   public static String h(String text) {
      Date date = q0(text, DATE_TIME);
      return date == null ? "0" : String.valueOf(date.getTime());
   }

   // Pads "2024-3-5 7" to "2024-03-05 07"; only the parts given are kept.
   public static String e(String text) {
      String[] halves = text.trim().split(" ", 2);
      String[] day = halves[0].split("-");
      StringBuilder builder = new StringBuilder(day[0]);
      for (int i = 1; i < day.length; i++) {
         builder.append('-').append(twoDigits(Integer.parseInt(day[i].trim())));
      }
      if (halves.length > 1) {
         String[] time = halves[1].split(":");
         builder.append(' ');
         for (int i = 0; i < time.length; i++) {
            if (i > 0) {
               builder.append(':');
            }
            builder.append(twoDigits(Integer.parseInt(time[i].trim())));
         }
      }
      return builder.toString();
   }

   // Minutes from start to end, both "yyyy-MM-dd HH:mm:ss".
   public static long s0(String start, String end) {
      Date from = q0(start, DATE_TIME);
      Date to = q0(end, DATE_TIME);
      if (from == null || to == null) {
         return 0L;
      }
      return (to.getTime() - from.getTime()) / 60000L;
   }

   // Minutes from the first date to the second.
   public static long F(Date from, Date to) {
      return (to.getTime() - from.getTime()) / 60000L;
   }

   // Whole days from the first date to the second, counted by calendar day.
   public static int w(Date from, Date to) {
      return (int) Math.round((r(to).getTime() - r(from).getTime()) / 86400000.0);
   }

   // Seconds as "HH:mm:ss".
   public static String l(int seconds) {
      return twoDigits(seconds / 3600) + ":" + twoDigits(seconds % 3600 / 60) + ":" + twoDigits(seconds % 60);
   }

   public static String R(int seconds) {
      return l(seconds);
   }

   // A minute of the day as "HH:mm".
   public static String k0(int minute) {
      return twoDigits(minute / 60 % 24) + ":" + twoDigits(minute % 60);
   }

   // Now, in seconds.
   public static long p0() {
      return System.currentTimeMillis() / 1000L;
   }

   // The raw offset of a time zone in tenths of an hour, so UTC+8 gives 80 and UTC+5:30 gives 55.
   public static int S(String timeZoneId) {
      return TimeZone.getTimeZone(timeZoneId).getRawOffset() / 360000;
   }

   // Metres between two points given as longitude, latitude.
   public static float x(double longitude1, double latitude1, double longitude2, double latitude2) {
      float[] results = new float[1];
      Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
      return results[0];
   }

   public static JsonElement o0(String json) {
      return JsonParser.parseString(json);
   }

   public static FundoBluetoothManager s() {
      return FundoBluetoothManager.getInstance();
   }

   // The MRD watch's manager (the one BleScanController picks for DEVICE_MRD).
   public static ChannelSyncManager C() {
      return ChannelSyncManager.instance.getValue();
   }

   public static CrpBleWatchManager B() {
      return CrpBleWatchManager.Companion.getInstance();
   }

   public static GoogleFitHistory A() {
      return (GoogleFitHistory) GoogleFitHistory.lazyInstance.getValue();
   }

   // The application, when it listens for dialogs; otherwise null.
   public static PopupMenuItemListener D(Context context) {
      Object application = context.getApplicationContext();
      return application instanceof PopupMenuItemListener ? (PopupMenuItemListener) application : null;
   }
}
