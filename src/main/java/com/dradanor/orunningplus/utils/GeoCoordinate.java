package com.dradanor.orunningplus.utils;

/** A point in degrees, as the coordinate converter returns it. */
public class GeoCoordinate {
    public final double latitude;
    public final double longitude;

    public GeoCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
