// Stand-in for the watch SDK's five-minute health record.
package com.veepoo.protocol.model.datas;

public class OriginData3 {
    private TimeData mTime;
    private float bloodGlucose;

    public TimeData getmTime() {
        return mTime;
    }

    public float getBloodGlucose() {
        return bloodGlucose;
    }
}
