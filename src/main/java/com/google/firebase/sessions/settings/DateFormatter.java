/*
 * Forwards date formatting, parsing and field reads to d's static helpers and adds a few built on
 * java.util.Calendar. Every method is static, so the one instance from getInstance carries no
 * state. Several pairs, such as getHour and hourOf or parseDateTime and parseDate, call the same d
 * method.
 */
package com.google.firebase.sessions.settings;

import java.util.Calendar;
import java.util.Date;

/**
 * The date helpers of d under readable names.
 */
public final class DateFormatter {
   /**
    * Created eagerly when the class loads, so getInstance always returns this one object.
    */
   private static final DateFormatter INSTANCE = new DateFormatter();

   private DateFormatter() {
   }

   public static DateFormatter getInstance() {
      return INSTANCE;
   }

   public static String format(String pattern, Date date) {
      return d.f(pattern, date);
   }

   public static String formatDate(Date date) {
      return d.n(date);
   }

   public static String dateToString(Date date) {
      return d.t(date);
   }

   // A minute of the day as "HH:mm".
   public static String formatTime(int minuteOfDay) {
      return d.k0(minuteOfDay);
   }

   public static Date parseDateTime(String text, String pattern) {
      return d.q0(text, pattern);
   }

   public static Date parseDate(String text, String pattern) {
      return d.q0(text, pattern);
   }

   public static int getYear(Date date) {
      return d.e0(date);
   }

   public static int getMonth(Date date) {
      return d.G(date);
   }

   public static int getDay(Date date) {
      return d.v(date);
   }

   public static int getHour(Date date) {
      return d.z(date);
   }

   public static int hourOf(Date date) {
      return d.z(date);
   }

   public static int getMinute(Date date) {
      return d.E(date);
   }

   public static int minuteOf(Date date) {
      return d.E(date);
   }

   public static int getMinuteOfDay(Date date) {
      // Combines d's hour and minute; for 07:45 it returns 7 * 60 + 45 = 465.
      return d.z(date) * 60 + d.E(date);
   }

   public static int getDayOfWeek(Date date) {
      return d.T(date);
   }

   public static Date getTodayStart(Date date) {
      return d.r(date);
   }

   public static Date getStartOfDay(Date date) {
      return d.r(date);
   }

   public static int daysInMonth(int year, int month) {
      return d.H(year, month);
   }

   public static int getTimeZoneOffset(String timeZoneId) {
      return d.S(timeZoneId);
   }

   public static Calendar fromDate(Date date) {
      // Calendar.getInstance uses the default time zone and locale, so the fields read from it
      // depend on the device settings.
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      return calendar;
   }

   public static int dayOfMonth(Calendar calendar) {
      // DAY_OF_MONTH starts at 1, unlike Calendar.MONTH, which starts at 0.
      return calendar.get(Calendar.DAY_OF_MONTH);
   }
}
