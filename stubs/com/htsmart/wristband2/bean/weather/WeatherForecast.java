// Stand-in for one day's forecast sent to an HTSmart band.
package com.htsmart.wristband2.bean.weather;

public class WeatherForecast {
    private int weatherCode;
    private int lowTemperature;
    private int highTemperature;

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setLowTemperature(int lowTemperature) {
        this.lowTemperature = lowTemperature;
    }

    public void setHighTemperature(int highTemperature) {
        this.highTemperature = highTemperature;
    }
}
