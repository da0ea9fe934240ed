// Stand-in for the watch SDK's listener of the text alarm list.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.settings.TextAlarm2Setting;
import java.util.List;

public interface ITextAlarmDataListener {
    void onAlarmDataChangeListListener(List<TextAlarm2Setting> alarms);
}
