// Stand-in for the watch SDK's listener of a watch's server watch-face info.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.UIDataServer;

public interface IUIBaseInfoFormServerListener {
    void onBaseUiInfoFormServer(UIDataServer uiDataServer);
}
