// Stand-in for the watch SDK's date-time value; its text form is "TimeData [yyyy-MM-dd HH:mm:ss]".
package com.veepoo.protocol.model.datas;

import java.util.Calendar;
import java.util.Locale;

public class TimeData {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int weekDay;

    public TimeData(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public TimeData(int year, int month, int day, int hour, int minute, int second, int weekDay) {
        this(year, month, day, hour, minute, second);
        this.weekDay = weekDay;
    }

    public static int getSysYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // 1 to 12
    public static int getSysMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getSysDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getSysHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getSysMiute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "TimeData [%04d-%02d-%02d %02d:%02d:%02d]", year, month, day, hour, minute, second);
    }
}
