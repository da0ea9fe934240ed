// Stand-in for the watch SDK's listener of stored body temperature records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TemptureData;
import java.util.List;

public interface ITemptureDataListener {
    void onTemptureDataListDataChange(List<TemptureData> temptureDataList);
    void onReadOriginProgress(float progress);
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
    void onReadOriginComplete();
}
