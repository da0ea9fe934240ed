// Stand-in for the CRP watch SDK's ECG measuring methods.
package com.crrepa.ble.conn.type;

public enum CRPEcgMeasureType {
    TYHX
}
