/*
 * Forwards heart-rate readings from the watch protocol to EventBus: a reading is posted as an
 * update_type_hr_detect event carrying its value, and a wear error is posted as
 * end_type_hr_wearing_error instead.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.listener.data.IHeartDataListener;
import com.veepoo.protocol.model.datas.HeartData;
import com.veepoo.protocol.model.enums.EHeartStatus;

import bluetooth.event.MessageEvent;
import messaging.EventPoster;
import org.greenrobot.eventbus.EventBus;

public final class HeartDataListener implements IHeartDataListener {
    @Override // com.veepoo.protocol.listener.data.IHeartDataListener
    public final void onDataChange(HeartData heartData) {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("heartDataheartData=" + heartData.getData() + " ++" + heartData.getHeartStatus());
        // Any status except STATE_HEART_WEAR_ERROR counts as a reading, so its getData value is
        // posted for all other statuses.
        if (heartData.getHeartStatus() != EHeartStatus.STATE_HEART_WEAR_ERROR) {
            EventBus.getDefault().post(new MessageEvent("update_type_hr_detect", Integer.valueOf(heartData.getData())));
            return;
        }
        EventPoster.post("end_type_hr_wearing_error", EventBus.getDefault());
    }
}
