// Stand-in for the CRP watch SDK's watch face details.
package com.crrepa.ble.conn.bean;

public class CRPWatchFaceDetailsInfo {
    private String file;

    public String getFile() {
        return file;
    }
}
