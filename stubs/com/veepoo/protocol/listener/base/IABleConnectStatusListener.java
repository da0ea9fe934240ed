// Stand-in for the watch SDK's listener of a watch's connection state.
package com.veepoo.protocol.listener.base;

public abstract class IABleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
