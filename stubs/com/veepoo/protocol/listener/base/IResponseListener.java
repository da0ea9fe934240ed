// Stand-in for the watch SDK's plain status answer to a setting.
package com.veepoo.protocol.listener.base;

public interface IResponseListener {
    void response(int state);
}
