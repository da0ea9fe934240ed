// Stand-in for the watch SDK's answer to opening a watch's notify channel.
package com.veepoo.protocol.listener.base;

public interface INotifyResponse {
    void notifyState(int state);
}
