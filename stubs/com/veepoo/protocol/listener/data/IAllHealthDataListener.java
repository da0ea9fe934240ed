// Stand-in for the watch SDK's listener of a full health data read.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.OriginData;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.SleepData;

public interface IAllHealthDataListener {
    void onProgress(float progress);
    void onSleepDataChange(String day, SleepData sleepData);
    void onReadSleepComplete();
    void onOringinFiveMinuteDataChange(OriginData originData);
    void onOringinHalfHourDataChange(OriginHalfHourData originHalfHourData);
    void onReadOriginComplete();
}
