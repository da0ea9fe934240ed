// Stand-in for the CRP watch SDK's blood oxygen listener (no app class implements methods of it yet).
package com.crrepa.ble.conn.listener;

public interface CRPBloodOxygenChangeListener {
}
