/*
 * Listener for the four-day hourly weather send command that ignores every result state after its
 * null check, so the outcome of the send has no effect here.
 */
package com.dradanor.orunningplus.manager;

import com.zhapp.ble.parsing.ParsingStateManager;
import com.zhapp.ble.parsing.SendCmdState;

import kotlin.jvm.internal.Intrinsics;

public final class ZHManager$set4DayHourWeather$1 extends ParsingStateManager.SendCmdStateListener {
    @Override
    public final void onState(SendCmdState sendCmdState) {
        Intrinsics.checkNotNullParameter(sendCmdState, "state");
    }
}
