/*
 * Holds one city's current weather as a plain object whose fields have no setters, so whatever
 * fills them decides their values; an object left unfilled holds 0 and null. Position,
 * temperatures and the list of conditions sit in the three nested classes.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

/** The weather service's current weather of one city; temperatures in degrees Celsius. */
public class WeatherEntity {
    private int id;
    private String name;
    private CoordBean coord;
    private MainBean main;
    private List<WeatherBean> weather;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CoordBean getCoord() {
        return coord;
    }

    public MainBean getMain() {
        return main;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this object; it
     * is null if nothing filled it.
     */
    public List<WeatherBean> getWeather() {
        return weather;
    }

    /**
     * lat and lon are plain doubles; nothing here checks their range.
     */
    public static class CoordBean {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }

    public static class MainBean {
        private double temp;
        private double temp_min;
        private double temp_max;

        public double getTemp() {
            return temp;
        }

        public double getTemp_min() {
            return temp_min;
        }

        public double getTemp_max() {
            return temp_max;
        }
    }

    /** id is the service's weather condition code. */
    public static class WeatherBean {
        private int id;
        private String main;
        private String description;

        public int getId() {
            return id;
        }

        public String getMain() {
            return main;
        }

        public String getDescription() {
            return description;
        }
    }
}
