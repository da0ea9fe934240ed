// Stand-in for the watch SDK's half-hour health records.
package com.veepoo.protocol.model.datas;

import java.util.List;

public class OriginHalfHourData {
    private List<HalfHourRateData> halfHourRateDatas;
    private List<HalfHourBpData> halfHourBps;

    public List<HalfHourRateData> getHalfHourRateDatas() {
        return halfHourRateDatas;
    }

    public List<HalfHourBpData> getHalfHourBps() {
        return halfHourBps;
    }
}
