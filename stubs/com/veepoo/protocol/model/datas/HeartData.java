// Stand-in for the watch SDK's live heart rate reading.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EHeartStatus;

public class HeartData {
    private int data;
    private EHeartStatus heartStatus;

    public int getData() {
        return data;
    }

    public EHeartStatus getHeartStatus() {
        return heartStatus;
    }
}
