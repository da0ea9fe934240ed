// Stand-in for the watch SDK's listener of the wrist-raise setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.NightTurnWristeData;

public interface INightTurnWristeDataListener {
    void onNightTurnWristeDataChange(NightTurnWristeData nightTurnWristeData);
}
