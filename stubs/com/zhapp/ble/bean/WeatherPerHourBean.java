// Stand-in for the ZH watch SDK's hourly weather forecast.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class WeatherPerHourBean {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public List<Data> list = new ArrayList<>();

    public static class Data {
        public int now_temperature;
        public int humidity;
        public int weather_id;
        public int Wind_speed;
        public int wind_info;
        public int Probability_of_rainfall;
    }
}
