/*
 * Background thread that waits two seconds, then acts on InitializeRunningActivity according to
 * its mode. Mode 0 posts event_initialize on the default EventBus, stores initialize_plan as true
 * and finishes the activity. Any other mode posts DispatchRunnable(activity, 9) to the UI thread.
 * WeekConfirmClickListener starts it with mode 1.
 */
package com.dradanor.orunningplus.function.plan;

import com.dradanor.orunningplus.utils.SpUtils;

import events.EventPoster;
import app.businesscard.DispatchRunnable;
import org.greenrobot.eventbus.EventBus;

/**
 * 延迟线程
 */
public final class PlanLoadingThread extends Thread {
    private static final int FIRST_MODE = 0;
    public final int mode;

    public final InitializeRunningActivity activity;

    public PlanLoadingThread(InitializeRunningActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            switch (mode) {
                case FIRST_MODE:
                    {
                        // The thread is built with no Runnable target, so super.run() does nothing
                        // here.
                        super.run();
                        Thread.sleep(2000L);
                        EventPoster.post("event_initialize", EventBus.getDefault());
                        SpUtils.put(true, "initialize_plan");
                        activity.finish();
                        break;
                    }
                default:
                    {
                        super.run();
                        Thread.sleep(2000L);
                        activity.runOnUiThread(new DispatchRunnable(activity, 9));
                        break;
                    }
            }
        } catch (InterruptedException e) {
            // rethrow lets the InterruptedException leave run without a declaration. An interrupt
            // during the sleep ends the thread with that exception and skips the mode's work.
            throw rethrow(e);
        }
    }

    // 不经包装直接抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
