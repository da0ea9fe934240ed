// Stand-in for a workout record of the HTSmart wristband SDK.
package com.htsmart.wristband2.bean.data;

import java.util.ArrayList;
import java.util.List;

public class SportData {
    private long timeStamp;
    private int sportType;
    private long duration;
    private final List<SportItem> items = new ArrayList<>();

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getSportType() {
        return sportType;
    }

    public long getDuration() {
        return duration;
    }

    public List<SportItem> getItems() {
        return items;
    }
}
