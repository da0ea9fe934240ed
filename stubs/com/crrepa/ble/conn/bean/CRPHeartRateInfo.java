// Stand-in for the CRP watch SDK's heart rate record.
package com.crrepa.ble.conn.bean;

import java.util.List;

public class CRPHeartRateInfo {
    private List<Integer> heartRateList;

    public List<Integer> getHeartRateList() {
        return heartRateList;
    }
}
