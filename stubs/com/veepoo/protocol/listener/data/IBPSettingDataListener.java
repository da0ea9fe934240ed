// Stand-in for the watch SDK's listener of the blood pressure setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BpSettingData;

public interface IBPSettingDataListener {
    void onDataChange(BpSettingData bpSettingData);
}
