// Stand-in for the watch SDK's listener of the notification settings.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.FunctionSocailMsgData;

public interface ISocialMsgDataListener {
    void onSocialMsgSupportDataChange(FunctionSocailMsgData socailMsgData);
    void onSocialMsgSupportDataChange2(FunctionSocailMsgData socailMsgData);
}
