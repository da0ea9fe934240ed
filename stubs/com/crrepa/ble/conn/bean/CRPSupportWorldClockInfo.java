// Stand-in for the CRP watch SDK's world clock support of a watch.
package com.crrepa.ble.conn.bean;

public class CRPSupportWorldClockInfo {
    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }
}
