/*
 * Click handler for the weekday step of InitializeRunningActivity. Mode 0 finishes the activity;
 * any other mode confirms the chosen days. Confirming reads the seven selectedDay flags that
 * WeekToggleClickListener flips and hides the labels of days not chosen. It then folds the flags
 * into an int and either saves it and starts PlanLoadingThread, or shows a toast.
 */
package com.dradanor.orunningplus.function.plan;

import android.view.View;

import com.dradanor.orunningplus.utils.SpUtils;

import resources.StringRes;

/**
 * 点击监听
 */
public final class WeekConfirmClickListener implements View.OnClickListener {
    public final int mode;

    public final InitializeRunningActivity activity;

    public WeekConfirmClickListener(InitializeRunningActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    activity.finish();
                    break;
                }
            default:
                {
                    // Labels are hidden before the mask is checked. If no day is chosen, every
                    // label is already gone when the toast appears, and nothing here shows them
                    // again.
                    if (!activity.selectedDay6) {
                        activity.getMBind().dayLabel6.setVisibility(View.GONE);
                    }
                    if (!activity.selectedDay0) {
                        activity.getMBind().dayLabel0.setVisibility(View.GONE);
                    }
                    if (!activity.selectedDay1) {
                        activity.getMBind().dayLabel1.setVisibility(View.GONE);
                    }
                    if (!activity.selectedDay2) {
                        activity.getMBind().dayLabel2.setVisibility(View.GONE);
                    }
                    if (!activity.selectedDay3) {
                        activity.getMBind().dayLabel3.setVisibility(View.GONE);
                    }
                    if (!activity.selectedDay4) {
                        activity.getMBind().dayLabel4.setVisibility(View.GONE);
                    }
                    if (!activity.selectedDay5) {
                        activity.getMBind().dayLabel5.setVisibility(View.GONE);
                    }
                    // 将选中的星期按位组合成掩码
                    int mode2 = activity.toggleBit(6, activity.toggleBit(5, activity.toggleBit(4, activity.toggleBit(3, activity.toggleBit(2, activity.toggleBit(1, activity.toggleBit(0, 0, activity.selectedDay0), activity.selectedDay1), activity.selectedDay2), activity.selectedDay3), activity.selectedDay4), activity.selectedDay5), activity.selectedDay6);
                    // The nested calls start from 0 and pass bit index 0 for selectedDay0 up to 6
                    // for selectedDay6. The saved value goes under select_weeks_date.
                    if (mode2 > 0) {
                        activity.getMBind().loadingView.setVisibility(View.VISIBLE);
                        activity.getMBind().nextButton.setVisibility(View.GONE);
                        SpUtils.put(mode2, "select_weeks_date");
                        // Mode 1 makes the thread wait two seconds and then run
                        // DispatchRunnable(activity, 9) on the UI thread. The loading view shown
                        // above is not hidden here.
                        new PlanLoadingThread(activity, 1).start();
                    } else {
                        String string = activity.getString(StringRes.cant_null);
                        activity.showToast(string);
                    }
                    break;
                }
        }
    }
}
