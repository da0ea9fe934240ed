// Stand-in for the watch SDK's blood oxygen record.
package com.veepoo.protocol.model.datas;

public class Spo2hOriginData {
    private int oxygenValue;
    private TimeData mTime;

    public int getOxygenValue() {
        return oxygenValue;
    }

    public TimeData getmTime() {
        return mTime;
    }
}
