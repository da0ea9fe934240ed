// Stand-in for the watch SDK's listener of the step count.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SportData;

public interface ISportDataListener {
    void onSportDataChange(SportData sportData);
}
