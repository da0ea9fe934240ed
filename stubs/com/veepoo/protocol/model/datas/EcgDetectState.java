// Stand-in for the watch SDK's live ECG measurement state.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EDeviceStatus;

public class EcgDetectState {
    private EDeviceStatus deviceState;
    private int dataType;
    private int wear;
    private int hr2;
    private int rr1;
    private int hrv;
    private int qtc;
    private int progress;

    public EDeviceStatus getDeviceState() {
        return deviceState;
    }

    public int getDataType() {
        return dataType;
    }

    public int getWear() {
        return wear;
    }

    public int getHr2() {
        return hr2;
    }

    public int getRr1() {
        return rr1;
    }

    public int getHrv() {
        return hrv;
    }

    public int getQtc() {
        return qtc;
    }

    public int getProgress() {
        return progress;
    }
}
