// Stand-in for the CRP watch SDK's kinds of watch face store.
package com.crrepa.ble.conn.type;

public enum CRPWatchFaceStoreType {
    JIELI
}
