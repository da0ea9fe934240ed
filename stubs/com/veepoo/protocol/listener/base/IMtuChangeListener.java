// Stand-in for the watch SDK's answer to an MTU change.
package com.veepoo.protocol.listener.base;

public interface IMtuChangeListener {
    void onChangeMtuLength(int mtu);
}
