/*
 * Logs the operation status the Veepoo SDK reports after personal information is sent, without
 * storing or changing anything.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.model.enums.EOprateStauts;
import com.google.firebase.sessions.AppLogger;

/**
 * 个人信息数据变化监听
 */
public final class PersonInfoListener implements IPersonInfoDataListener {
    @Override
    public void OnPersoninfoDataChange(EOprateStauts eOprateStauts) {
        AppLogger.wtf("发送个性化信息：" + eOprateStauts);
    }
}
