// Stand-in for the watch SDK's listener of a blood pressure measurement.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BpData;

public interface IBPDetectDataListener {
    void onDataChange(BpData bpData);
}
