// Stand-in for the watch SDK's weather forecast sent to a watch.
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;
import java.util.List;

public class WeatherData {
    private int crc;
    private String cityName;
    private int source;
    private TimeData timeData;
    private List<WeatherEvery3Hour> weatherEvery3HourList;
    private List<WeatherEveryDay> weatherEveryDayList;

    public WeatherData(int crc, String cityName, int source, TimeData timeData, List<WeatherEvery3Hour> weatherEvery3HourList, List<WeatherEveryDay> weatherEveryDayList) {
        this.crc = crc;
        this.cityName = cityName;
        this.source = source;
        this.timeData = timeData;
        this.weatherEvery3HourList = weatherEvery3HourList;
        this.weatherEveryDayList = weatherEveryDayList;
    }

    // What the app's log shows of the weather it sends.
    @Override
    public String toString() {
        return "WeatherData{cityName=" + cityName + ", days=" + weatherEveryDayList + ", hours=" + weatherEvery3HourList.size() + "}";
    }
}
