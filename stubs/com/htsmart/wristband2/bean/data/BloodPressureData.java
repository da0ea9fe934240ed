// Stand-in for a blood pressure record of the HTSmart wristband SDK.
package com.htsmart.wristband2.bean.data;

public class BloodPressureData {
    private long timeStamp;
    private int sbp;
    private int dbp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getSbp() {
        return sbp;
    }

    public int getDbp() {
        return dbp;
    }
}
