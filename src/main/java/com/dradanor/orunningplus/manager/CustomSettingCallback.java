/*
 * Receives the custom setting data reported by the device protocol and passes a fixed label joined
 * with that data's string form to v0_2.g.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.model.settings.CustomSettingData;

public final class CustomSettingCallback implements ICustomSettingDataListener {
    @Override
    public final void OnSettingDataChange(CustomSettingData customSettingData) {
        String separator = LogConfig.LINE_SEPARATOR;
        com.google.firebase.sessions.v0_2.g("发送个性化信息：" + customSettingData);
    }
}
