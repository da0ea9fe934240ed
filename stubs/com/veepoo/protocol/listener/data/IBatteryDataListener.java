// Stand-in for the watch SDK's listener of the battery reading.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BatteryData;

public interface IBatteryDataListener {
    void onDataChange(BatteryData batteryData);
}
