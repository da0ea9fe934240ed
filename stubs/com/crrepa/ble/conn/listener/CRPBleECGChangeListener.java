// Stand-in for the CRP watch SDK's ECG listener.
package com.crrepa.ble.conn.listener;

import java.util.Date;

public interface CRPBleECGChangeListener {
    void onECGChange(int[] ecg);

    void onMeasureComplete();

    void onTransCpmplete(Date date);

    void onCancel();

    void onFail();
}
