// Stand-in for one sleep segment of the HTSmart wristband SDK.
package com.htsmart.wristband2.bean.data;

public class SleepItemData {
    private int status;
    private long startTime;
    private long endTime;

    public int getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
