// Stand-in for the watch SDK's answer to the password check.
package com.veepoo.protocol.model.datas;

public class PwdData {
    private int deviceNumber;
    private String deviceVersion;
    private String deviceTestVersion;

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getDeviceTestVersion() {
        return deviceTestVersion;
    }
}
