package com.dradanor.orunningplus.utils;

/** The name of a marked point of a route, sent to the watch with the points. */
public class TrackPointName {
    private String name;

    public TrackPointName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
