// Stand-in for the CRP watch SDK's alarm entry.
package com.crrepa.ble.conn.bean;

import java.util.Date;

public class CRPAlarmInfo {
    private boolean enable;
    private int id;
    private int hour;
    private int minute;
    private int repeatMode;
    private Date date;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
