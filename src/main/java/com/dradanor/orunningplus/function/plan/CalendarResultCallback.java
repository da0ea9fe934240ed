/*
 * Logs the outcome of an operation that reports through ResultListener, tagged with a Calendar
 * supplied by the caller. onError writes a fixed message through AppLogger.log. onSuccess reads
 * the calendar's current instant both as a Date and as epoch milliseconds and hands them to
 * FitCloudHelper.logDateEntry. Both methods switch on callbackId, but every case, including
 * default, runs the same call, so the id does not change what is logged. Nothing is written after
 * construction; the two fields are only read.
 */
package com.dradanor.orunningplus.function.plan;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResultListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Neither callback depends on call order or on the other having run, and each can be invoked
 * repeatedly. They touch nothing besides the two fields and their logging calls.
 */
public final class CalendarResultCallback implements ResultListener {
    /**
     * Chooses a switch case in both callbacks. Cases 0 to 28 and default behave the same, so any
     * int is accepted, including negatives and values above 28.
     */
    public final int callbackId;
    /**
     * The caller's Calendar is held by reference, not a copy. onSuccess therefore reports whatever
     * instant the calendar holds when the callback fires, including changes the caller made after
     * construction.
     */
    public final Calendar calendar;
    /**
     * Stores both arguments without checks. A null calendar is accepted here and fails only later,
     * in onSuccess.
     */
    public CalendarResultCallback(int i, Calendar calendar) {
        this.callbackId = i;
        this.calendar = calendar;
    }


    /**
     * Ignores the Calendar entirely. For any callbackId the result is one AppLogger.log call with
     * the same fixed message, so the log line does not show which id failed.
     */
    @Override
    public final void onError() {
        // The id is copied into a local before the switch. Its value only chooses among identical
        // branches.
        int i = this.callbackId;
        // Dispatches on the id across 30 branches, 29 numbered cases plus default, all holding the
        // same statements. To make one id behave differently, edit only that case; the rest keep
        // logging as now.
        switch (i) {
            case 0: 
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 1: 
                String LINE_SEPARATOR2 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 2: 
                String LINE_SEPARATOR3 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 3: 
                String LINE_SEPARATOR4 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 4: 
                String LINE_SEPARATOR5 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 5: 
                String LINE_SEPARATOR6 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 6: 
                String LINE_SEPARATOR7 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 7: 
                String LINE_SEPARATOR8 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 8: 
                String LINE_SEPARATOR9 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 9: 
                String LINE_SEPARATOR10 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 10: 
                String LINE_SEPARATOR11 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 11: 
                String LINE_SEPARATOR12 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 12: 
                String LINE_SEPARATOR13 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 13: 
                String LINE_SEPARATOR14 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 14: 
                String LINE_SEPARATOR15 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 15: 
                String LINE_SEPARATOR16 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 16: 
                String LINE_SEPARATOR17 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 17: 
                String LINE_SEPARATOR18 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 18: 
                String LINE_SEPARATOR19 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 19: 
                String LINE_SEPARATOR20 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 20: 
                String LINE_SEPARATOR21 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 21: 
                String LINE_SEPARATOR22 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 22: 
                String LINE_SEPARATOR23 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 23: 
                String LINE_SEPARATOR24 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 24: 
                String LINE_SEPARATOR25 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 25: 
                String LINE_SEPARATOR26 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 26: 
                String LINE_SEPARATOR27 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 27: 
                String LINE_SEPARATOR28 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            case 28: 
                String LINE_SEPARATOR29 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
            // Reached for any id outside 0 to 28, such as -1 or 29. It logs the same message as
            // the numbered cases.
            default: 
                String LINE_SEPARATOR30 = LogConfig.LINE_SEPARATOR;
                AppLogger.log("输出");
                break;
        }
    }


    /**
     * Reports the calendar's instant. For a calendar whose time value is 5000 ms, time is a Date
     * for 5000 ms, and logDateEntry receives the fixed prefix, that Date, the string "+", and the
     * long 5000. The arguments are the same for every id.
     */
    @Override
    public final void onSuccess() {
        // Reading the field once gives a single reference for both getTime and getTimeInMillis.
        // With a null calendar, the following getTime call throws NullPointerException before the
        // switch is reached, whatever the id.
        Calendar calendar = this.calendar;
        // getTime runs once per callback, before any branch is chosen. It and getTimeInMillis both
        // read the calendar's time value, so the Date and the long describe the same instant
        // unless the calendar is changed between the two calls.
        Date time = calendar.getTime();
        // As in onError, the id does not alter the arguments passed in any branch.
        int i = this.callbackId;
        // Each of the 29 numbered cases and the default repeats the same logDateEntry call. Making
        // one id log differently means changing only that case.
        switch (i) {
            case 0: 
                String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
                // The prefix and separator are fixed literals. Only the Date and millisecond
                // arguments vary between calls, and they come from the calendar rather than from
                // the id.
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 1: 
                String LINE_SEPARATOR2 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 2: 
                String LINE_SEPARATOR3 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 3: 
                String LINE_SEPARATOR4 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 4: 
                String LINE_SEPARATOR5 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 5: 
                String LINE_SEPARATOR6 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 6: 
                String LINE_SEPARATOR7 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 7: 
                String LINE_SEPARATOR8 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 8: 
                String LINE_SEPARATOR9 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 9: 
                String LINE_SEPARATOR10 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 10: 
                String LINE_SEPARATOR11 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 11: 
                String LINE_SEPARATOR12 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 12: 
                String LINE_SEPARATOR13 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 13: 
                String LINE_SEPARATOR14 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 14: 
                String LINE_SEPARATOR15 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 15: 
                String LINE_SEPARATOR16 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 16: 
                String LINE_SEPARATOR17 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 17: 
                String LINE_SEPARATOR18 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 18: 
                String LINE_SEPARATOR19 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 19: 
                String LINE_SEPARATOR20 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 20: 
                String LINE_SEPARATOR21 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 21: 
                String LINE_SEPARATOR22 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 22: 
                String LINE_SEPARATOR23 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 23: 
                String LINE_SEPARATOR24 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 24: 
                String LINE_SEPARATOR25 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 25: 
                String LINE_SEPARATOR26 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 26: 
                String LINE_SEPARATOR27 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 27: 
                String LINE_SEPARATOR28 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            case 28: 
                String LINE_SEPARATOR29 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
            // Any id outside 0 to 28 lands here and logs exactly as the numbered cases do.
            default: 
                String LINE_SEPARATOR30 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.logDateEntry("输出2=", time, "+", calendar.getTimeInMillis());
                break;
        }
    }
}
