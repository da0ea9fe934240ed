// Stand-in for an alarm of the HTSmart wristband SDK; the repeat days are bits of a mask.
package com.htsmart.wristband2.bean;

public class WristbandAlarm {
    private boolean enable;
    private int hour;
    private int minute;
    private int repeat;

    public static boolean isRepeatEnableIndex(int repeat, int index) {
        return (repeat & (1 << index)) != 0;
    }

    public static int setRepeatEnableIndex(int repeat, int index, boolean enable) {
        return enable ? repeat | (1 << index) : repeat & ~(1 << index);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    @Override
    public String toString() {
        return "WristbandAlarm{enable=" + enable + ", hour=" + hour + ", minute=" + minute + ", repeat=" + repeat + "}";
    }
}
