// Stand-in for a night's sleep record of the HTSmart wristband SDK.
package com.htsmart.wristband2.bean.data;

import java.util.ArrayList;
import java.util.List;

public class SleepData {
    private long timeStamp;
    private final List<SleepItemData> items = new ArrayList<>();

    public long getTimeStamp() {
        return timeStamp;
    }

    public List<SleepItemData> getItems() {
        return items;
    }
}
