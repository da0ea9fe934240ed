// Stand-in for the ZH watch SDK's real-time data callback.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.RealTimeBean;

public interface RealTimeDataCallBack {
    void onResult(RealTimeBean bean);

    void onFail();
}
