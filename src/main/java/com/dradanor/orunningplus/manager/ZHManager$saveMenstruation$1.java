/*
 * Callback for the menstrual-cycle send command that only passes a fixed success or failure
 * message to v0_2.g. SUCCEED takes one branch and every other SendCmdState takes the failure
 * branch, with nothing retried or reported back to the caller.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.zhapp.ble.parsing.ParsingStateManager;
import com.zhapp.ble.parsing.SendCmdState;

import kotlin.jvm.internal.Intrinsics;

public final class ZHManager$saveMenstruation$1 extends ParsingStateManager.SendCmdStateListener {
    @Override
    public final void onState(SendCmdState sendCmdState) {
        Intrinsics.checkNotNullParameter(sendCmdState, "state");
        switch (sendCmdState) {
            case SUCCEED: {
                String tag = LogConfig.TAG;
                v0_2.g("发送生理周期成功！！");
                return;
            }
            default: {
                String tag = LogConfig.TAG;
                v0_2.g("发送生理周期失败！！");
                return;
            }
        }
    }
}
