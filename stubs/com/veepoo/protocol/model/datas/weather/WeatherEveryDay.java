// Stand-in for the watch SDK's daily weather entry.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

public class WeatherEveryDay {
    private TimeData time;
    private int maxTempF;
    private int minTempF;
    private int maxTempC;
    private int minTempC;
    private int uv;
    private int statusDay;
    private int statusNight;
    private String windLevel;
    private double visibility;

    public WeatherEveryDay(TimeData time, int maxTempF, int minTempF, int maxTempC, int minTempC, int uv, int statusDay, int statusNight, String windLevel, double visibility) {
        this.time = time;
        this.maxTempF = maxTempF;
        this.minTempF = minTempF;
        this.maxTempC = maxTempC;
        this.minTempC = minTempC;
        this.uv = uv;
        this.statusDay = statusDay;
        this.statusNight = statusNight;
        this.windLevel = windLevel;
        this.visibility = visibility;
    }

    @Override
    public String toString() {
        return "{maxTempC=" + maxTempC + ", minTempC=" + minTempC + ", statusDay=" + statusDay + "}";
    }
}
