/*
 * Receives social message support data and handles it one of three ways, depending on the type
 * fixed at construction. Both callbacks share the same switch.
 */
package com.dradanor.orunningplus.manager;

import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.model.datas.FunctionSocailMsgData;
import com.google.firebase.sessions.v0_2;

public final class SocialMsgListener implements ISocialMsgDataListener {
    /**
     * Set by the creator: 0 and 1 select the first two cases, and any other value selects the
     * default.
     */
    public final int type;

    public SocialMsgListener(int i) {
        this.type = i;
    }

    @Override
    public final void onSocialMsgSupportDataChange(FunctionSocailMsgData socailMsgData) {
        switch (this.type) {
            case 0:
                v0_2.g(" 社交信息提醒-设置:\n" + socailMsgData);
                break;
            case 1:
                // Calls toString and drops the result, so type 1 produces no output from this
                // listener.
                socailMsgData.toString();
                break;
            default:
                androidx.recyclerview.widget.a_2.r("HBand设备FunctionSocailMsgData", "FunctionSocailMsgData:\n" + socailMsgData);
                break;
        }
    }

    @Override
    public final void onSocialMsgSupportDataChange2(FunctionSocailMsgData socailMsgData) {
        switch (this.type) {
            case 0:
                v0_2.g(" 社交信息提醒-设置2:\n" + socailMsgData);
                break;
            case 1:
                socailMsgData.toString();
                break;
            default:
                androidx.recyclerview.widget.a_2.r("HBand设备FunctionSocailMsgData2", "FunctionSocailMsgData2:\n" + socailMsgData);
                break;
        }
    }
}
