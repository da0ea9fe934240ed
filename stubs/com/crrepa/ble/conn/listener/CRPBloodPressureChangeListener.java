// Stand-in for the CRP watch SDK's blood pressure listener.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;

import java.util.List;

public interface CRPBloodPressureChangeListener {
    void onBloodPressureChange(int systolic, int diastolic);

    void onContinueBloodPressure(CRPBloodPressureInfo info);

    void onContinueState(boolean state);

    void onHistoryBloodPressure(List list);
}
