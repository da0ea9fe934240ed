// Stand-in for a blood oxygen record of the HTSmart wristband SDK.
package com.htsmart.wristband2.bean.data;

public class OxygenData {
    private long timeStamp;
    private int oxygen;

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getOxygen() {
        return oxygen;
    }
}
