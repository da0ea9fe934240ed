// Stand-in for the CRP watch SDK's days of history data.
package com.crrepa.ble.conn.type;

public enum CRPHistoryDay {
    YESTERDAY, THE_DAY_BEFORE_YESTERDAY, THREE_DAYS_AGO
}
