// Stand-in for the CRP watch SDK's dynamic heart rate records.
package com.crrepa.ble.conn.type;

public enum CRPHistoryDynamicRateType {
    FIRST_HEART_RATE, SECOND_HEART_RATE, THIRD_HEART_RATE
}
