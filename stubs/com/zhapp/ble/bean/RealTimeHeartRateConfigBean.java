// Stand-in for the ZH watch SDK's real-time heart rate setting.
package com.zhapp.ble.bean;

public class RealTimeHeartRateConfigBean {
    public boolean enable;
    public int frequency;
    public int duration;

    public RealTimeHeartRateConfigBean(boolean enable, int frequency, int duration) {
        this.enable = enable;
        this.frequency = frequency;
        this.duration = duration;
    }
}
