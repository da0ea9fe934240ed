// Stand-in for the watch SDK's listener of custom settings.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.settings.CustomSettingData;

public interface ICustomSettingDataListener {
    void OnSettingDataChange(CustomSettingData customSettingData);
}
