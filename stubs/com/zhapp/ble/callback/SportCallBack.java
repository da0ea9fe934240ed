// Stand-in for the ZH watch SDK's sport callback.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.DevSportInfoBean;
import com.zhapp.ble.bean.SportRequestBean;
import com.zhapp.ble.bean.SportStatusBean;

public interface SportCallBack {
    void onDevSportInfo(DevSportInfoBean bean);

    void onSportRequest(SportRequestBean bean);

    void onSportStatus(SportStatusBean bean);
}
