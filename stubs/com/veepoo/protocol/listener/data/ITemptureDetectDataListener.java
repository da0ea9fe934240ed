// Stand-in for the watch SDK's listener of a body temperature measurement.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TemptureDetectData;

public interface ITemptureDetectDataListener {
    void onDataChange(TemptureDetectData temptureDetectData);
}
