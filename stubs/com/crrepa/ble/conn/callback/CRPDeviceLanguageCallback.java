// Stand-in for the CRP watch SDK's device language query callback.
package com.crrepa.ble.conn.callback;

public interface CRPDeviceLanguageCallback {
    void onDeviceLanguage(int language, int[] supportLanguages);
}
