/*
 * TimerTask that, on every run, calls timerExecute on the DeviceTimer that built it, with the
 * force flag fixed at construction.
 */
package com.dradanor.orunningplus.service;

import java.util.TimerTask;

public final class ExecuteTimerTask extends TimerTask {
    public final boolean force;

    public final DeviceTimer timer;

    public ExecuteTimerTask(DeviceTimer deviceTimer, boolean force) {
        this.timer = deviceTimer;
        this.force = force;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.timer.timerExecute(this.force);
    }
}
