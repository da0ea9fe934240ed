// Stand-in for the CRP watch SDK's phone operation (music, call) listener.
package com.crrepa.ble.conn.listener;

public interface CRPPhoneOperationListener {
    void onOperationChange(int operation);
}
