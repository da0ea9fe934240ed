// Stand-in for the watch SDK's listener of a blood oxygen measurement.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.Spo2hData;

public interface ISpo2hDataListener {
    void onSpO2HADataChange(Spo2hData spo2hData);
}
