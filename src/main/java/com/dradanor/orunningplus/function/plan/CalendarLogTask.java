/*
 * Logs the outcome of some operation. On success it logs the held calendar's date and its epoch
 * milliseconds. On error it logs a fixed marker. The type given to the constructor selects a
 * switch branch in each callback, but the branches of each switch do the same thing, so every int
 * value gives the same output.
 */
package com.dradanor.orunningplus.function.plan;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.fitCloud.FitCloudHelper;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResultListener;

import java.util.Calendar;

public final class CalendarLogTask implements ResultListener {
    /**
     * Only the reference is stored and it is read when onSuccess runs, so later changes made to
     * the same Calendar instance appear in the log.
     */
    public final Calendar calendar;
    /**
     * Selects the switch branch in both callbacks; 0 and any other value currently behave alike.
     */
    public final int type;

    public CalendarLogTask(int i, Calendar calendar) {
        this.type = i;
        this.calendar = calendar;
    }

    @Override // com.dradanor.orunningplus.utils.ResultListener
    public final void onSuccess() {
        int i = this.type;
        Calendar calendar = this.calendar;
        switch (i) {
            case 0:
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
            default:
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                FitCloudHelper.log("输出2=", calendar.getTime(), "+", calendar.getTimeInMillis());
                return;
        }
    }

    @Override // com.dradanor.orunningplus.utils.ResultListener
    public final void onError() {
        switch (this.type) {
            case 0:
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                v0_2.g("输出");
                return;
            default:
                String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                v0_2.g("输出");
                return;
        }
    }
}
