// Stand-in for the watch SDK's listener of stored sleep records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SleepData;

public interface ISleepDataListener {
    void onSleepDataChange(String day, SleepData sleepData);
    void onReadSleepComplete();
}
