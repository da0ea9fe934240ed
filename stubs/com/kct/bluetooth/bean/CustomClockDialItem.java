// Stand-in for a custom dial offered by a KCT watch.
package com.kct.bluetooth.bean;

public class CustomClockDialItem {
    private final int dialId;

    public CustomClockDialItem(int dialId) {
        this.dialId = dialId;
    }

    public int getDialId() {
        return dialId;
    }

    @Override
    public String toString() {
        return "CustomClockDialItem{dialId=" + dialId + "}";
    }
}
