package androidx.constraintlayout.core.state;

import com.crrepa.ble.conn.callback.CRPDoNotDistrubTimeCallback;
import com.crrepa.ble.conn.callback.CRPSedentaryReminderCallback;
import com.crrepa.ble.conn.callback.CRPTimingMeasureHeartRateCallback;

/**
 * The CRP watch's replies to the reminder queries of one device, whose address they carry.
 */
public final class a_2 implements CRPSedentaryReminderCallback, CRPDoNotDistrubTimeCallback,
        CRPTimingMeasureHeartRateCallback {

    public final String address;

    public a_2(String address) {
        this.address = address;
    }
}
