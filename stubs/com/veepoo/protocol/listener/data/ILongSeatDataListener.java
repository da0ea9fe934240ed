// Stand-in for the watch SDK's listener of the sedentary reminder setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.LongSeatData;

public interface ILongSeatDataListener {
    void onLongSeatDataChange(LongSeatData longSeatData);
}
