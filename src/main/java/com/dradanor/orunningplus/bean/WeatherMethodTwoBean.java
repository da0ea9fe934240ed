/*
 * Holds a forecast as a plain object with no setters, so whatever fills it decides its values and
 * an unfilled object holds 0.0 and null. The current temperature is one value in CurrentWeather,
 * and the days are in Daily.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

/**
 * The second weather service's forecast: the place, the current temperature and, per day, the
 * date, weather code and lowest and highest temperature in degrees Celsius.
 */
public class WeatherMethodTwoBean {
    private double latitude;
    private double longitude;
    private CurrentWeather current_weather;
    private Daily daily;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public CurrentWeather getCurrent_weather() {
        return current_weather;
    }

    public Daily getDaily() {
        return daily;
    }

    public static class CurrentWeather {
        private double temperature;

        public double getTemperature() {
            return temperature;
        }
    }

    /**
     * The four lists are read side by side: index i of each describes the same day, so index 0
     * gives the first day's date, code, highest and lowest temperature. Nothing here checks that
     * their lengths match.
     */
    public static class Daily {
        private List<String> time;
        private List<Integer> weathercode;
        private List<Double> temperature_2m_max;
        private List<Double> temperature_2m_min;

        public List<String> getTime() {
            return time;
        }

        public List<Integer> getWeathercode() {
            return weathercode;
        }

        public List<Double> getTemperature_2m_max() {
            return temperature_2m_max;
        }

        public List<Double> getTemperature_2m_min() {
            return temperature_2m_min;
        }
    }
}
