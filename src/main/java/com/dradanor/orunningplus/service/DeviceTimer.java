/*
 * Drives periodic reconnection of a bound device. startTimer schedules an ExecuteTimerTask at once
 * and then every 120000 ms (two minutes), and each run calls timerExecute. When the device is
 * unbound or already connected, timerExecute cancels and forgets the task, so a later startTimer
 * builds a fresh one.
 */
package com.dradanor.orunningplus.service;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.manager.BleConnectManager;

import java.util.Timer;
import java.util.TimerTask;

public final class DeviceTimer extends Timer {
    public static final int INITIAL_DELAY = 0;
    public final BleConnectManager deviceManager;
    public final long periodMillis;
    /**
     * Set when startTimer schedules a task and cleared when timerExecute cancels it; a cancelled
     * TimerTask cannot be scheduled again, so a new one is built each time.
     */
    public ExecuteTimerTask timerTask;

    public DeviceTimer(BleService bleService, BleConnectManager bleConnectManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bleService, "bleService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bleConnectManager, "deviceManager");
        this.deviceManager = bleConnectManager;
        this.periodMillis = 120000L;
    }

    public final void startTimer(boolean force) {
        if (v0_2.p().getDeviceInfo().isBind()) {
            if (this.timerTask == null) {
                v0_2.g("startTimer: 开启计时器");
                ExecuteTimerTask executeTimerTask = new ExecuteTimerTask(this, force);
                this.timerTask = executeTimerTask;
                schedule(executeTimerTask, 0L, this.periodMillis);
                return;
            }
            v0_2.g("startTimer: 计时器已开启");
            // With a task already scheduled, the new force value applies to this one immediate
            // call only, and the scheduled task keeps the value it was built with.
            timerExecute(force);
        }
    }

    // Reconnects while a device is bound but not connected; otherwise stops the task.
    public final void timerExecute(boolean force) {
        boolean isBind = v0_2.p().getDeviceInfo().isBind();
        BleConnectManager bleConnectManager = this.deviceManager;
        boolean connected = bleConnectManager.isConnected();
        if (isBind && !connected) {
            v0_2.g("timerExecute: 定时器执行");
            bleConnectManager.reconnect(force);
            return;
        }
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        this.timerTask = null;
    }
}
