// Stand-in for the watch SDK's listener of an all-day setting.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.AllSetData;

public interface IAllSetDataListener {
    void onAllSetDataChange(AllSetData allSetData);
}
