/*
 * Receives pairing events from BleBCManager and turns them into text. Success, in-progress and
 * failed-or-cancelled each pass a fixed message to v0_2.g, an error goes with its exception to
 * ErrorLogger.logError, and onWaiting does nothing.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.utils.LogConfig;
import com.zhapp.ble.BleBCManager;

import logging.ErrorLogger;

public final class BondCallback implements BleBCManager.BondListener {

    @Override
    public void onBondSucceeded() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("配对成功");
    }

    @Override
    public void onBonding() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("配对中");
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onBondFailed() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("配对失败/取消");
    }

    @Override
    public void onBondError(Exception e) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        ErrorLogger.logError("配对异常：", e);
    }
}
