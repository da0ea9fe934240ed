// Stand-in for the watch SDK's listener of stored health records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;
import java.util.List;

public interface IOriginData3Listener {
    void onOriginFiveMinuteListDataChange(List<OriginData3> originDataList);
    void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourData);
    void onOriginHRVOriginListDataChange(List<?> originHrvDataList);
    void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> originSpo2hDataList);
    void onReadOriginProgress(float progress);
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
    void onReadOriginComplete();
}
