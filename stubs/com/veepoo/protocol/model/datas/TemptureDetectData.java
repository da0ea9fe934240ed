// Stand-in for the watch SDK's live body temperature reading.
package com.veepoo.protocol.model.datas;

public class TemptureDetectData {
    private int progress;
    private int deviceState;
    private float tempture;

    public int getProgress() {
        return progress;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public float getTempture() {
        return tempture;
    }
}
