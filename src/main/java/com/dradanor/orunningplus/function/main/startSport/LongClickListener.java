/*
 * Reacts to the long-press stop button of a GPS sport screen by driving the long-press hint in the
 * activity's binding and ending the sport when the press completes. Progress updates keep the hint
 * visible and a cancel hides it. A finished press either shows a too-short dialog, or marks the
 * end dialog as shown, saves the sport and sends sport state 1 through the manager holder. Every
 * value it reads or writes lives on the shared GpsSportActivity.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import com.google.firebase.sessions.AppLogger;
import com.google.firebase.sessions.settings.ManagerHolder;
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;

/**
 * 长按监听器，处理长按停止按钮的进度变化和完成事件
 */
public final class LongClickListener implements LongClickProgressView.OnLongClickStateListener {
    /**
     * Activity whose binding, counters and save methods all three callbacks use.
     */
    public final GpsSportActivity activity;

    public LongClickListener(GpsSportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        StringBuilder sb = new StringBuilder("运动结束 totalStep  ");
        sb.append("$");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        AppLogger.logDebug(sb.toString());

        ((ActivityGpsSportBinding) activity.getMBind()).controlLayout.longPressHint.setVisibility(View.GONE);
    }

    @Override
    public final void onFinish() {
        GpsSportActivity activity = this.activity;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("运动结束 totalStep  ");
            stringBuilder.append(activity.stepCount);
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            AppLogger.logDebug(stringBuilder.toString());

            // A sport counts as too short only when both limits fail: distance 0.05 with sportTime
            // 200 is saved, while distance 0.05 with sportTime 120 shows the dialog.
            if (activity.distance < 0.1 && activity.sportTime < 180) {
                activity.showTooShortDialog();
            } else {
                activity.isEndDialogShown = true;
                activity.saveSport();
                ManagerHolder.getInstance().sendSportState(1);
            }

            // Returning here skips the hint-hiding line below, so after a finish the hint is
            // hidden only when remoteSwitchState is true or an exception was caught.
            if (!activity.remoteSwitchState) {
                AppLogger.logWarn("投屏指令不可用");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            StringBuilder sb = new StringBuilder("数据保存出错  ");
            sb.append(e);
            String lineSeparator = LogConfig.LINE_SEPARATOR;
            sb.toString();
        }

        ((ActivityGpsSportBinding) activity.getMBind()).controlLayout.longPressHint.setVisibility(View.GONE);
    }

    @Override
    public final void onProgress(float progress) {
        StringBuilder sb = new StringBuilder("运动结束 totalStep  ");
        sb.append("$");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        AppLogger.logDebug(sb.toString());

        if (((ActivityGpsSportBinding) activity.getMBind()).controlLayout.longPressHint.getVisibility() != View.VISIBLE) {
            ((ActivityGpsSportBinding) activity.getMBind()).controlLayout.longPressHint.setVisibility(View.VISIBLE);
        }

        if (progress == 0f) {
            ((ActivityGpsSportBinding) activity.getMBind()).controlLayout.longPressHint.setVisibility(View.GONE);
        }
    }

}
