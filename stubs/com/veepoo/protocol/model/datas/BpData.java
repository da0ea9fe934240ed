// Stand-in for the watch SDK's blood pressure reading.
package com.veepoo.protocol.model.datas;

public class BpData {
    private int highPressure;
    private int lowPressure;
    private int progress;

    public int getHighPressure() {
        return highPressure;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public int getProgress() {
        return progress;
    }
}
