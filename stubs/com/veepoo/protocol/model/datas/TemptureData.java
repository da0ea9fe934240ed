// Stand-in for the watch SDK's body temperature record.
package com.veepoo.protocol.model.datas;

public class TemptureData {
    private TimeData mTime;
    private float tempture;

    public TimeData getmTime() {
        return mTime;
    }

    public float getTempture() {
        return tempture;
    }
}
