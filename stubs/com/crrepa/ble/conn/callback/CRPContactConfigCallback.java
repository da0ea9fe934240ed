// Stand-in for the CRP watch SDK's contact support query callback.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPContactConfigInfo;

public interface CRPContactConfigCallback {
    void onContactConfig(CRPContactConfigInfo info);
}
