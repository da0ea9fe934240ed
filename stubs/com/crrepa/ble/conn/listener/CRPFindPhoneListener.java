// Stand-in for the CRP watch SDK's find phone listener.
package com.crrepa.ble.conn.listener;

public interface CRPFindPhoneListener {
    void onFindPhone();

    void onFindPhoneComplete();
}
