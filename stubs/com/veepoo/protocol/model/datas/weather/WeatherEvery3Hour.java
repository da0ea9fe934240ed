// Stand-in for the watch SDK's hourly weather entry.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

public class WeatherEvery3Hour {
    private TimeData time;
    private int tempF;
    private int tempC;
    private int uv;
    private int status;
    private String windLevel;
    private double visibility;

    public WeatherEvery3Hour(TimeData time, int tempF, int tempC, int uv, int status, String windLevel, double visibility) {
        this.time = time;
        this.tempF = tempF;
        this.tempC = tempC;
        this.uv = uv;
        this.status = status;
        this.windLevel = windLevel;
        this.visibility = visibility;
    }
}
