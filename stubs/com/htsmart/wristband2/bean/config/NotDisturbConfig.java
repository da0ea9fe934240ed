// Stand-in for the HTSmart wristband SDK's do-not-disturb setting.
package com.htsmart.wristband2.bean.config;

public class NotDisturbConfig {
    private boolean enableAllDay;
    private boolean enablePeriodTime;
    private int start;
    private int end;

    public boolean isEnableAllDay() {
        return enableAllDay;
    }

    public boolean getEnableAllDay() {
        return enableAllDay;
    }

    public void setEnableAllDay(boolean enableAllDay) {
        this.enableAllDay = enableAllDay;
    }

    public boolean isEnablePeriodTime() {
        return enablePeriodTime;
    }

    public boolean getEnablePeriodTime() {
        return enablePeriodTime;
    }

    public void setEnablePeriodTime(boolean enablePeriodTime) {
        this.enablePeriodTime = enablePeriodTime;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public String toString() {
        return "NotDisturbConfig{enableAllDay=" + enableAllDay + ", enablePeriodTime=" + enablePeriodTime
                + ", start=" + start + ", end=" + end + "}";
    }
}
