/*
 * Pauses or resumes the GPS sport session when an event is accepted, choosing the branch by the
 * action index fixed at construction: 0 pauses and every other value resumes. Both branches read
 * the activity's shared remoteSwitchState flag, which is forced to true when the selected device
 * is DEVICE_YC, and both leave it false before calling pauseSport or resumeSport. The remote pause
 * also schedules a task 500 ms later, and the remote resume makes an extra call before
 * resumeSport.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import io.reactivex.functions.Consumer;
import com.google.firebase.sessions.v0_2;
import kotlin.jvm.internal.Intrinsics;
import tasks.DelayedTask;

public final class GpsSportActionListener implements Consumer {
    /**
     * Picks the branch in accept: 0 pauses, and any other value, for example 1 or -1, resumes.
     */
    public final int actionType;
    public final GpsSportActivity activity;

    public GpsSportActionListener(GpsSportActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {

        switch (this.actionType) {
            case 0:
                v0_2.g("pause");

                // DEVICE_YC 设备总按指令可用处理
                if (Intrinsics.areEqual(activity.selectDevice, "DEVICE_YC")) {
                    activity.remoteSwitchState = true;
                }
                // When the flag is still false, the control bar is switched to show only the
                // resume layout before pausing, and no delayed task is scheduled.
                if (!activity.remoteSwitchState) {
                    v0_2.i("投屏指令不可用 iv_pause");
                    activity.getMBind().includeControl.pauseLayout.setVisibility(View.GONE);
                    activity.getMBind().includeControl.runningLayout.setVisibility(View.GONE);
                    activity.getMBind().includeControl.resumeLayout.setVisibility(View.VISIBLE);
                    activity.remoteSwitchState = false;
                    activity.pauseSport();
                    return;
                }
                // The flag is cleared on every path, so each event uses it up and the next one
                // must set it again.
                activity.remoteSwitchState = false;
                activity.pauseSport();
                // The pause has already been applied when this task is queued; nothing in this
                // method waits for the 500 ms delay.
                new DelayedTask(8).schedule(500L, new androidx.camera.core.t_2(9));

                break;

            default:
                v0_2.g("restart");

                // DEVICE_YC 设备总按指令可用处理
                if (Intrinsics.areEqual(activity.selectDevice, "DEVICE_YC")) {
                    activity.remoteSwitchState = true;
                }
                // The local resume skips the extra call that the remote branch below makes before
                // resuming.
                if (!activity.remoteSwitchState) {
                    v0_2.i("投屏指令不可用 iv_restart");
                    activity.remoteSwitchState = false;
                    activity.resumeSport();
                    return;
                }
                activity.remoteSwitchState = false;
                com.google.firebase.sessions.settings.b.j().p(3);
                activity.resumeSport();
                break;
        }
    }
}
