// Stand-in for the CRP watch SDK's days of categorised step history.
package com.crrepa.ble.conn.type;

public enum CRPCategoryHistoryDay {
    YESTERDAY
}
