// Stand-in for the CRP watch SDK's weather of today.
package com.crrepa.ble.conn.bean;

public class CRPTodayWeatherInfo {
    private String city;
    private String lunar;
    private String festival;
    private int pm25;
    private int temperature;
    private int weatherId;
    private int sunriseHour;
    private int sunriseMinute;
    private int sunsetHour;
    private int sunsetMinute;

    public CRPTodayWeatherInfo(String city, String lunar, String festival, int pm25, int temperature, int weatherId) {
        this.city = city;
        this.lunar = lunar;
        this.festival = festival;
        this.pm25 = pm25;
        this.temperature = temperature;
        this.weatherId = weatherId;
    }

    public int getSunriseHour() {
        return sunriseHour;
    }

    public void setSunriseHour(int sunriseHour) {
        this.sunriseHour = sunriseHour;
    }

    public int getSunriseMinute() {
        return sunriseMinute;
    }

    public void setSunriseMinute(int sunriseMinute) {
        this.sunriseMinute = sunriseMinute;
    }

    public int getSunsetHour() {
        return sunsetHour;
    }

    public void setSunsetHour(int sunsetHour) {
        this.sunsetHour = sunsetHour;
    }

    public int getSunsetMinute() {
        return sunsetMinute;
    }

    public void setSunsetMinute(int sunsetMinute) {
        this.sunsetMinute = sunsetMinute;
    }
}
