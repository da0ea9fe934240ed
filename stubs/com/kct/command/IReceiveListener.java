// Stand-in for the KCT watch SDK's parsed data listener.
package com.kct.command;

public interface IReceiveListener {
    void onReceive(int code, boolean isSuccess, Object... objects);
}
