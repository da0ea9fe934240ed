/*
 * Receives the outcome of a task through ResultListener and logs it: onError passes a fixed string
 * to v0_2.g, and onSuccess passes a label, the calendar's Date, a separator and the calendar's
 * millisecond time to FitCloudHelper.logDateEntry. Both methods switch on the type given at
 * construction, but every case from 0 to 28, and the default, runs the same single call, so the
 * type does not change what is logged. The calendar is read only in onSuccess, when the callback
 * fires.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.utils.ResultListener;

import java.util.Calendar;

public final class SportLogTask implements ResultListener {
    /**
     * Selects a case in both switches; any int is accepted, and values outside 0 to 28 reach the
     * default branch.
     */
    public final int type;
    /**
     * Holds the same Calendar object passed in, not a copy, so changes the caller makes before
     * onSuccess fires show up in what gets logged.
     */
    public final Calendar calendar;

    /**
     * Neither argument is checked; a null calendar is accepted here but makes onSuccess throw
     * NullPointerException.
     */
    public SportLogTask(int type, Calendar calendar) {
        this.type = type;
        this.calendar = calendar;
    }

    @Override
    public void onError() {
        // The default label comes first, but Java matches case labels by value, not position, so
        // default runs only for types outside 0 to 28, such as -1 or 29.
        switch (this.type) {
            default:
                v0_2.g("输出");
                // Each case ends in break, so no case falls through into the next.
                break;
            // To make one type log differently, change only its own case; the other cases and the
            // default keep the shared call.
            case 28:
                v0_2.g("输出");
                break;
            case 27:
                v0_2.g("输出");
                break;
            case 26:
                v0_2.g("输出");
                break;
            case 25:
                v0_2.g("输出");
                break;
            case 24:
                v0_2.g("输出");
                break;
            case 23:
                v0_2.g("输出");
                break;
            case 22:
                v0_2.g("输出");
                break;
            case 21:
                v0_2.g("输出");
                break;
            case 20:
                v0_2.g("输出");
                break;
            case 19:
                v0_2.g("输出");
                break;
            case 18:
                v0_2.g("输出");
                break;
            case 17:
                v0_2.g("输出");
                break;
            case 16:
                v0_2.g("输出");
                break;
            case 15:
                v0_2.g("输出");
                break;
            case 14:
                v0_2.g("输出");
                break;
            case 13:
                v0_2.g("输出");
                break;
            case 12:
                v0_2.g("输出");
                break;
            case 11:
                v0_2.g("输出");
                break;
            case 10:
                v0_2.g("输出");
                break;
            case 9:
                v0_2.g("输出");
                break;
            case 8:
                v0_2.g("输出");
                break;
            case 7:
                v0_2.g("输出");
                break;
            case 6:
                v0_2.g("输出");
                break;
            case 5:
                v0_2.g("输出");
                break;
            case 4:
                v0_2.g("输出");
                break;
            case 3:
                v0_2.g("输出");
                break;
            case 2:
                v0_2.g("输出");
                break;
            case 1:
                v0_2.g("输出");
                break;
            case 0:
                v0_2.g("输出");
        }
    }

    @Override
    public void onSuccess() {
        // Mirrors the case layout of onError, so each type sits at the same branch position in
        // both methods.
        switch (this.type) {
            // Reached only for types outside 0 to 28.
            default:
                // getTime and getTimeInMillis read the same instant, so the Date and the long
                // agree; a calendar set 1000 ms past the epoch logs that Date together with 1000.
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 28:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 27:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 26:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 25:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 24:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 23:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 22:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 21:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 20:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 19:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 18:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 17:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 16:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 15:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 14:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 13:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 12:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 11:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 10:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 9:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 8:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 7:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 6:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 5:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 4:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 3:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 2:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            case 1:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                break;
            // Case 0 ends without break because it is the last label; a case added after it would
            // need a break here to stop fall-through.
            case 0:
                FitCloudHelper.logDateEntry("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
        }
    }
}
