// Stand-in for the ZH watch SDK's physiological cycle callback.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.PhysiologicalCycleBean;

public interface PhysiologicalCycleCallBack {
    void onPhysiologicalCycleResult(PhysiologicalCycleBean bean);
}
