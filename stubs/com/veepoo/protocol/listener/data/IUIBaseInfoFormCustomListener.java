// Stand-in for the watch SDK's listener of a watch's custom watch-face info.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.UIDataCustom;

public interface IUIBaseInfoFormCustomListener {
    void onBaseUiInfoFormCustom(UIDataCustom uiDataCustom);
}
