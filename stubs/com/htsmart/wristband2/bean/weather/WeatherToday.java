// Stand-in for today's weather sent to an HTSmart band.
package com.htsmart.wristband2.bean.weather;

public class WeatherToday {
    private int weatherCode;
    private int lowTemperature;
    private int highTemperature;
    private int currentTemperature;

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setLowTemperature(int lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public void setHighTemperature(int highTemperature) {
        this.highTemperature = highTemperature;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }
}
