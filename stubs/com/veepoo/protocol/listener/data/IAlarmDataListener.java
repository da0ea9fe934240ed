// Stand-in for the watch SDK's listener of the alarm list.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.AlarmData;

public interface IAlarmDataListener {
    void onAlarmDataChange(AlarmData alarmData);
}
