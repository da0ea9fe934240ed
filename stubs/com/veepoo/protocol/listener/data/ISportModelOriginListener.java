// Stand-in for the watch SDK's listener of stored sport-mode records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SportModelOriginHeadData;
import com.veepoo.protocol.model.datas.SportModelOriginItemData;
import java.util.List;

public interface ISportModelOriginListener {
    void onHeadChangeListListener(SportModelOriginHeadData sportModelHeadData);
    void onItemChangeListListener(List<SportModelOriginItemData> sportModelItemData);
    void onReadOriginProgress(float progress);
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
    void onReadOriginComplete();
}
