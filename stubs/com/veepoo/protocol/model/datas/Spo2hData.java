// Stand-in for the watch SDK's live blood oxygen reading.
package com.veepoo.protocol.model.datas;

public class Spo2hData {
    private int value;
    private int checkingProgress;

    public int getValue() {
        return value;
    }

    public int getCheckingProgress() {
        return checkingProgress;
    }
}
