// Stand-in for the watch SDK's listener of a heart rate measurement.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.HeartData;

public interface IHeartDataListener {
    void onDataChange(HeartData heartData);
}
