/*
 * Receives GNSS status updates, logs the satellite count and broadcasts it on the default EventBus
 * to subscribers of UPDATE_TYPE_GPS_COUNT.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.location.GnssStatus;

import com.google.firebase.sessions.AppLogger;
import com.dradanor.orunningplus.utils.LogConfig;
import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;

/**
 * 卫星状态回调，监听GPS卫星状态变化
 */
public final class SatelliteStatusCallback extends GnssStatus.Callback {
    @Override
    public final void onSatelliteStatusChanged(GnssStatus status) {
        super.onSatelliteStatusChanged(status);
        StringBuilder sb = new StringBuilder("卫星数量  ");
        sb.append(status.getSatelliteCount());
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        AppLogger.logDebug(sb.toString());

        // The count is boxed as an Integer payload; subscribers tell this event apart by the
        // UPDATE_TYPE_GPS_COUNT type string.
        EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_GPS_COUNT", Integer.valueOf(status.getSatelliteCount())));
    }
}
