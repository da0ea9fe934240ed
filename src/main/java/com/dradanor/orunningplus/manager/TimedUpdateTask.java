/*
 * Runnable that saves a step record through HealthDataStore.saveCurrentStep. The Date is taken
 * when run executes, not when the task is built, so a delayed post records its run time.
 */
package com.dradanor.orunningplus.manager;

import java.util.Date;

public final class TimedUpdateTask implements Runnable {
    public final int index;
    public final float scaleX;
    public final float scaleY;

    public TimedUpdateTask(int index, float scaleX, float scaleY) {
        this.index = index;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public void run() {
        HealthDataStore.saveCurrentStep(new Date(), index, scaleX, scaleY);
    }
}
