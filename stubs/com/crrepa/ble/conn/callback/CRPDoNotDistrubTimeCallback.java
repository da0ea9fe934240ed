// Stand-in for the CRP watch SDK's do-not-disturb time query callback (no app class implements methods of it yet).
package com.crrepa.ble.conn.callback;

public interface CRPDoNotDistrubTimeCallback {
}
