/*
 * Relays each body-temperature detection update as an EventBus `update_type_temp_detect` message
 * carrying the reading. It also posts `end_type_temp_detect` with the same reading once progress
 * reaches 100.
 */
package com.dradanor.orunningplus.manager;

import org.greenrobot.eventbus.EventBus;
import com.veepoo.protocol.listener.data.ITemptureDetectDataListener;
import com.veepoo.protocol.model.datas.TemptureDetectData;
import bluetooth.event.MessageEvent;

/**
 * 体温检测 实时结果监听
 */
public final class TemperatureDetectListener implements ITemptureDetectDataListener {
    @Override
    public final void onDataChange(TemptureDetectData temptureDetectData) {
        com.google.firebase.sessions.v0_2.g("temptureDetectData=" + temptureDetectData.getProgress() + " ++" + temptureDetectData.getDeviceState() + "++" + temptureDetectData.getTempture());
        EventBus.getDefault().post(new MessageEvent("update_type_temp_detect", Float.valueOf(temptureDetectData.getTempture())));
        // Only an exact progress of 100 triggers the end message. The update message for that same
        // reading has already been posted just above.
        if (temptureDetectData.getProgress() == 100) {
            EventBus.getDefault().post(new MessageEvent("end_type_temp_detect", Float.valueOf(temptureDetectData.getTempture())));
        }
    }
}
