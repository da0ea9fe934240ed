// Stand-in for the watch SDK's blood pressure detection setting.
package com.veepoo.protocol.model.settings;

public class BpSetting {
    private boolean open;
    private int high;
    private int low;
    private boolean angioAdjuste;

    public BpSetting(boolean open, int high, int low) {
        this.open = open;
        this.high = high;
        this.low = low;
    }

    public void setAngioAdjuste(boolean angioAdjuste) {
        this.angioAdjuste = angioAdjuste;
    }
}
