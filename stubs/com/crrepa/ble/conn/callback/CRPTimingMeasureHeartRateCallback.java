// Stand-in for the CRP watch SDK's timing measure heart rate query callback (no app class implements methods of it yet).
package com.crrepa.ble.conn.callback;

public interface CRPTimingMeasureHeartRateCallback {
}
