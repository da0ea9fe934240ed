// Stand-in for a temperature record of the HTSmart wristband SDK.
package com.htsmart.wristband2.bean.data;

public class TemperatureData {
    private long timeStamp;
    private float body;

    public long getTimeStamp() {
        return timeStamp;
    }

    public float getBody() {
        return body;
    }
}
