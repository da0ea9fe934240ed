// Stand-in for the CRP watch SDK's world clock listener.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPSupportWorldClockInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;

public interface CRPWorldClockListener {
    void onSupportWorldClock(CRPSupportWorldClockInfo info);

    void onWorldClock(CRPWorldClockInfo info);
}
