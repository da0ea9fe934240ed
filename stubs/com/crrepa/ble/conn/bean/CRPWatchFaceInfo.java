// Stand-in for the CRP watch SDK's watch face file to send.
package com.crrepa.ble.conn.bean;

import java.io.File;

public class CRPWatchFaceInfo {
    private File file;
    private WacthFaceType type;

    public CRPWatchFaceInfo(File file, WacthFaceType type) {
        this.file = file;
        this.type = type;
    }

    public enum WacthFaceType {
        JIELI
    }
}
