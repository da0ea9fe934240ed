// Stand-in for the watch SDK's answer to a command written to a watch.
package com.veepoo.protocol.listener.base;

public interface IBleWriteResponse {
    void onResponse(int code);
}
